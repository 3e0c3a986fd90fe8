package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * The screen that picks a video to publish, which the app only starts: it shows its title.
 */
public class VideoSelectActivity extends TitleScreenActivity {

    /**
     * The caller's activity is the context, and the is_reload flag travels as a boolean extra.
     */
    public static void start(Activity activity, boolean isReload) {
        activity.startActivity(new Intent(activity, VideoSelectActivity.class).putExtra("is_reload", isReload));
    }

    @Override
    protected int getTitleRes() {
        return R.string.send_vidoe;
    }
}
