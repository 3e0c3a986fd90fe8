package com.evratix.thinksnsplus.modules.chat.call;

import com.hyphenate.chat.EMClient;

/**
 * The app's access to the chat SDK.
 */
public class TSEMHyphenate {

    /**
     * Made once, when the class loads, so every call to s() returns this same object.
     */
    private static final TSEMHyphenate INSTANCE = new TSEMHyphenate();

    /** The one instance. */
    public static TSEMHyphenate s() {
        return INSTANCE;
    }

    /** The chat messages not read yet, over all conversations. */
    public int e() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }
}
