package com.evratix.thinksnsplus.data.beans;

/**
 * The payload of the "logout" event: whether the user signed out or in.
 */
public class LogState {

    /**
     * True when the user signed out, false when the user signed in.
     */
    private final boolean logOut;

    public LogState(boolean logOut) {
        this.logOut = logOut;
    }

    public boolean isLogOut() {
        return logOut;
    }
}
