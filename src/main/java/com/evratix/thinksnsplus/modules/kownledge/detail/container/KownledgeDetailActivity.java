package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import java.io.Serializable;

/**
 * A knowledge item's detail page, which the app only starts: it shows its title.
 */
public class KownledgeDetailActivity extends TitleScreenActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    /** The start method, reached as the callers reach it: KownledgeDetailActivity.Companion.startKnowledgeDetail(context, bean). */
    public static final Companion Companion = new Companion();

    /**
     * Only one instance exists, held in the Companion field. The private constructor keeps it that
     * way.
     */
    public static final class Companion {

        private Companion() {
        }

        /** Starts the screen about the bean. */
        public void startKnowledgeDetail(Context context, KownledgeBean bean) {
            Intent intent = new Intent(context, KownledgeDetailActivity.class);
            // The cast makes putExtra store the bean as a Serializable under KEY_DATA.
            intent.putExtra(KEY_DATA, (Serializable) bean);
            // A non-Activity context has no task to start into. Android requires
            // FLAG_ACTIVITY_NEW_TASK in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.video_title_knowledge_detail;
    }
}
