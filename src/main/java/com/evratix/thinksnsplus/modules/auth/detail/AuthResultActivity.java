/*
 * Hosts an AuthResultFragment and builds the per-screen component that injects the presenter, with
 * the fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AuthResultActivity extends TSActivity<AuthResultPresenter, AuthResultFragment> {
    @Override
    public void componentInject() {
        // The module keeps whatever mContanierFragment holds at this call. If that is null,
        // building the presenter fails in the view factory's null check.
        DaggerAuthResultComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new AuthResultPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AuthResultFragment getFragment() {
        return AuthResultFragment.newInstance();
    }
}
