package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * A user's list (extras "page_type" and "page_data", the user's id), which the app only starts: it
 * shows its title.
 */
public class FansListActivity extends TitleScreenActivity {

    /**
     * This screen sets only its title; FollowListActivity differs from it only in the string.
     */
    @Override
    protected int getTitleRes() {
        return R.string.fans_title;
    }
}
