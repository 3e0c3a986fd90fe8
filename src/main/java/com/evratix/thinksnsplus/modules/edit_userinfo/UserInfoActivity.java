package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * The profile editing screen, which the app only starts: it shows its title.
 */
public class UserInfoActivity extends TitleScreenActivity {

    @Override
    protected int getTitleRes() {
        return R.string.title_user_info;
    }
}
