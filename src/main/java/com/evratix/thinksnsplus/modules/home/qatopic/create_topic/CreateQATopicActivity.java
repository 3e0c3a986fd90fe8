package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * The screen that creates (or, given a topic, edits) a Q&A topic, which the app only starts: it
 * shows its title.
 */
public class CreateQATopicActivity extends TitleScreenActivity {

    /**
     * Starts from an Activity, so no new-task flag is needed. The topic is carried in the
     * "qa_topic" extra.
     */
    public static void start(Activity activity, QATopicListBean topic) {
        activity.startActivity(new Intent(activity, CreateQATopicActivity.class).putExtra("qa_topic", topic));
    }

    @Override
    protected int getTitleRes() {
        return R.string.create_qa_topic;
    }
}
