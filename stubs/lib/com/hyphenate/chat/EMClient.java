/*
 * Stands in for the chat SDK's client (com.hyphenate.chat.EMClient), which can't be had here: it
 * keeps each conversation's messages in memory, with the members the app's callers use.
 */
package com.hyphenate.chat;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager mChatManager = new EMChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }
}
