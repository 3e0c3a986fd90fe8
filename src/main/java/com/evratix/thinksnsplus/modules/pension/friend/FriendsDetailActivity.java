/*
 * Hosts a FriendsDetailFragment and, in componentInject, builds the friends detail component from
 * the app component and the hosted fragment as the view, then injects itself.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FriendsDetailActivity extends TSActivity<FriendsDetailPresenter, FriendsDetailFragment> {

    @Override
    public FriendsDetailFragment getFragment() {
        return FriendsDetailFragment.newInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment serves as the view, and a null one would be rejected once the
        // presenter is first built, so the fragment must exist before this runs.
        DaggerFriendsDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .friendsDetailModule(new FriendsDetailModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
