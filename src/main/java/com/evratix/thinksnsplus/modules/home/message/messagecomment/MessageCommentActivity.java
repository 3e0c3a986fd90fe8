package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * The list of comments received, which the app only starts (from a notification): it shows its title.
 */
public class MessageCommentActivity extends TitleScreenActivity {

    /**
     * The only content this screen shows is this title string.
     */
    @Override
    protected int getTitleRes() {
        return R.string.bind_title_message_comment;
    }
}
