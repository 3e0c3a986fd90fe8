/*
 * Launcher activity that puts a GuideFragment in its container and injects a GuidePresenter for it
 * through DaggerGuideComponent.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The launcher: hosts the guide.
 */
public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {

    @Override
    public void componentInject() {
        // The container fragment passed here becomes the presenter's view. The view factory
        // rejects null, so the fragment must exist before the presenter is built.
        DaggerGuideComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .guidePresenterModule(new GuidePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public GuideFragment getFragment() {
        return GuideFragment.newInstance();
    }
}
