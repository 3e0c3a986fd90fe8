package com.evratix.thinksnsplus.modules.chat;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * The chat screen, which the app only starts (from a notification): it shows its title.
 */
public class ChatActivity extends TitleScreenActivity {

    @Override
    protected int getTitleRes() {
        return R.string.bind_title_chat;
    }
}
