package com.evratix.thinksnsplus.modules.chat;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * A chat, which the app only starts: it shows its title.
 */
public class ChatActivity extends TitleScreenActivity {

    /**
     * Readers take the id with getStringExtra and the type with getIntExtra, since
     * startChatActivity puts a String and an int.
     */
    public static final String KEY_CHAT_ID = "bundle_chat_id";
    public static final String KEY_CHAT_TYPE = "bundle_chat_type";

    /** Opens the chat with the user (type 1) or group of the id. */
    public static void startChatActivity(Activity activity, String chatId, int chatType) {
        // The extras go in under the keys above, so the chat screen reads them back under those
        // keys.
        activity.startActivity(new Intent(activity, ChatActivity.class)
                .putExtra(KEY_CHAT_ID, chatId).putExtra(KEY_CHAT_TYPE, chatType));
    }

    @Override
    protected int getTitleRes() {
        return R.string.chat_title;
    }
}
