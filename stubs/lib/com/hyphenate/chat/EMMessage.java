/*
 * Stands in for the chat SDK's message (com.hyphenate.chat.EMMessage), which can't be had here:
 * only the chat types that the app's callers name.
 */
package com.hyphenate.chat;

public class EMMessage {

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }
}
