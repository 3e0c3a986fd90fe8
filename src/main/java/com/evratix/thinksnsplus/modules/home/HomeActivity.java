/*
 * Hosts a HomeFragment, injects a HomePresenter for it through DaggerHomeComponent, and gives that
 * fragment the first chance at the back key.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The home screen: hosts the bottom bar and its pages.
 */
public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {

    @Override
    public void componentInject() {
        DaggerHomeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .homePresenterModule(new HomePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public HomeFragment getFragment() {
        return HomeFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it has consumed back, for example by closing the comment
        // panel. Only otherwise does the activity's default handling run.
        if (!mContanierFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
