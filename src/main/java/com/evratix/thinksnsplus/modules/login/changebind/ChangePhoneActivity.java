/*
 * Builds ChangePhoneComponent from the app-wide component and a module that wraps the hosted
 * fragment as the view, then injects this activity with a ChangePhonePresenter for that fragment.
 */
package com.evratix.thinksnsplus.modules.login.changebind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts ChangePhoneFragment and injects its presenter; nothing in the app starts it yet.
 */
public class ChangePhoneActivity extends TSActivity<ChangePhonePresenter, ChangePhoneFragment> {

    @Override
    public void componentInject() {
        // mContanierFragment must already exist: the module's view factory throws on a null view.
        DaggerChangePhoneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new ChangePhonePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ChangePhoneFragment getFragment() {
        return ChangePhoneFragment.newInstance();
    }
}
