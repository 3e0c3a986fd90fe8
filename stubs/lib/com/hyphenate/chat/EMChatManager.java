/*
 * Stands in for the chat SDK's chat manager (com.hyphenate.chat.EMChatManager), which can't be had
 * here: conversations by id, made on first use.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> mConversations = new HashMap<>();

    public synchronized EMConversation getConversation(String id) {
        EMConversation conversation = mConversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            mConversations.put(id, conversation);
        }
        return conversation;
    }
}
