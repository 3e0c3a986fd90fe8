package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;

/**
 * A circle's page, which the app only starts: it shows its title.
 */
public class CircleDetailActivity extends TitleScreenActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    /** Starts the page of the circle with this id. */
    public static void startCircleDetail(Context context, long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        // The id goes in as a long extra, so the page reads it with getLongExtra.
        intent.putExtra(KEY_DATA, circleId);
        // A context that is not an Activity, such as the application or a service, has no task to
        // start into. Without this flag, Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getTitleRes() {
        return R.string.video_title_circle_detail;
    }
}
