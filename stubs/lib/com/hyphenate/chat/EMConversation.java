/*
 * Stands in for the chat SDK's conversation (com.hyphenate.chat.EMConversation), which can't be
 * had here: a list of message texts.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final String mId;
    private final List<String> mMessages = new ArrayList<>();

    EMConversation(String id) {
        mId = id;
    }

    public String conversationId() {
        return mId;
    }

    /** Keeps a received or sent message text. */
    public void appendMessage(String text) {
        mMessages.add(text);
    }

    public int getAllMsgCount() {
        return mMessages.size();
    }

    public void clearAllMessages() {
        mMessages.clear();
    }
}
