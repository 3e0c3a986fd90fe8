/*
 * Hosts the chat settings screen: it passes the chat id it was started with on to a
 * ChatInfoFragment as that fragment's argument.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts a chat's settings; the extra {@link ChatInfoFragment#BUNDLE_CHAT_ID} names the chat.
 */
public class ChatInfoActivity extends TSActivity<Object, ChatInfoFragment> {

    /**
     * Nothing is injected for this screen.
     */
    @Override
    public void componentInject() {
    }

    @Override
    public ChatInfoFragment getFragment() {
        ChatInfoFragment fragment = new ChatInfoFragment();
        Bundle args = new Bundle();
        // A missing extra passes null, which the fragment treats as an unknown user and answers
        // with its empty view.
        args.putString(ChatInfoFragment.BUNDLE_CHAT_ID, getIntent().getStringExtra(ChatInfoFragment.BUNDLE_CHAT_ID));
        fragment.setArguments(args);
        return fragment;
    }
}
