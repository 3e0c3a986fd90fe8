package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * A user's home page, which the app only starts: it shows its title.
 */
public class PersonalCenterActivity extends TitleScreenActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    @Override
    protected int getTitleRes() {
        return R.string.video_title_personal_center;
    }
}
