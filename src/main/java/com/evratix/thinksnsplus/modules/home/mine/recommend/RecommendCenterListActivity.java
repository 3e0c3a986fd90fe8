/*
 * Hosts the recommend center list fragment and injects its presenter through the component built
 * in componentInject.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class RecommendCenterListActivity extends TSActivity<RecommendCenterListPresenter, RecommendCenterListFragment> {
    @Override
    public void componentInject() {
        // The module stores whatever mContanierFragment references at this moment, and the
        // injected presenter is tied to that object as its view.
        DaggerRecommendCenterListComponent.newBuilder()
            .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
            .setPresenterModule(new RecommendCenterListPresenterModule(mContanierFragment))
            .build().inject(this);
    }

    @Override
    public RecommendCenterListFragment getFragment() {
        // Passes the activity's intent extras on as the fragment's arguments.
        return RecommendCenterListFragment.newInstance(getIntent().getExtras());
    }
}
