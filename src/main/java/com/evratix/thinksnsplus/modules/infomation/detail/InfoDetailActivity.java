package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

import java.io.Serializable;

/**
 * A news item's detail page, which the app only starts: it shows its title.
 */
public class InfoDetailActivity extends TitleScreenActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    /** The start method, reached as the callers reach it: InfoDetailActivity.Companion.startInfoDetail(context, bean). */
    public static final Companion Companion = new Companion();

    /**
     * Only one instance exists, held in the Companion field. The private constructor keeps it that
     * way.
     */
    public static final class Companion {

        private Companion() {
        }

        /** Starts the screen about the bean. */
        public void startInfoDetail(Context context, InfoBean bean) {
            Intent intent = new Intent(context, InfoDetailActivity.class);
            // The cast makes putExtra store the bean as a Serializable under KEY_DATA.
            intent.putExtra(KEY_DATA, (Serializable) bean);
            // A non-Activity context, such as the application, has no task to start into. Android
            // requires FLAG_ACTIVITY_NEW_TASK in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.video_title_info_detail;
    }
}
