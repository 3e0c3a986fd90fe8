package com.evratix.thinksnsplus.modules.activities.mine;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

/**
 * The signed-in user's events: published, interested and want to join, in three tabs.
 */
public class MineAcitvitiesActivity extends TSActivity<Object, MineAcitvitiesViewPagerFragment> {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MineAcitvitiesActivity.class));
    }

    /**
     * Empty: the host itself has nothing to inject.
     */
    @Override
    public void componentInject() {
    }

    @Override
    public MineAcitvitiesViewPagerFragment getFragment() {
        return MineAcitvitiesViewPagerFragment.newInstance();
    }
}
