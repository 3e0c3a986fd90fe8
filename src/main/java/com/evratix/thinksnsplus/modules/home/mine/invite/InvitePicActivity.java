/*
 * Builds the component from the shared AppComponent and the hosted fragment, then injects this
 * activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The invite poster: hosts InvitePicFragment and injects its presenter. Reads no extras.
 */
public class InvitePicActivity extends TSActivity<InvitePicPresenter, InvitePicFragment> {
    @Override
    public void componentInject() {
        // The module wraps mContanierFragment as it is now, so that field must already hold the
        // fragment when this runs.
        DaggerActivitiesContainerComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new ActivitiesContainerPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public InvitePicFragment getFragment() {
        return InvitePicFragment.newInstance();
    }
}
