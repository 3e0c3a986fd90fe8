// Stand-in for the AndroidEventBus library (org.simple.eventbus), written from the app's callers.
package org.simple.eventbus;

/** Where a subscriber method runs when an event reaches it. */
public enum ThreadMode {
    /** Posted to the main Looper. */
    MAIN,
    /** Called directly on the posting thread. */
    POST
}
