/*
 * Hosts the current-pension screen. It supplies PensionCurrentFragment as its content and, on
 * injection, builds the component with the application-wide AppComponent and a module wrapping
 * that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class PensionCurrentActivity extends TSActivity<PensionCurrentPresenter, PensionCurrentFragment> {

    @Override
    public void componentInject() {
        // The fragment held in mContanierFragment is the object the presenter receives as its
        // view, so the presenter talks to the same fragment this activity shows.
        DaggerPensionCurrentComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new PensionCurrentModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PensionCurrentFragment getFragment() {
        return PensionCurrentFragment.newInstance();
    }
}
