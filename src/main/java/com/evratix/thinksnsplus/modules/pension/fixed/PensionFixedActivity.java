/*
 * Hosts the fixed-deposit fragment and builds the screen's component in componentInject so that
 * its presenter gets injected.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Describe 养老基金定存activity
 */

public class PensionFixedActivity extends TSActivity<PensionFixedPresenter, PensionFixedFragment> {

    @Override
    public void componentInject() {
        // Both builder setters must run before build(), which throws otherwise; mContanierFragment
        // is passed as the contract View the presenter will call.
        DaggerPensionFixedComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new PensionFixedModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PensionFixedFragment getFragment() {
        return PensionFixedFragment.newInstance();
    }
}
