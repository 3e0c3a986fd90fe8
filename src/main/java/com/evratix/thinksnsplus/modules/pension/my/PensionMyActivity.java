/*
 * Hosts PensionMyFragment. On injection it builds the pension component from the shared
 * AppComponent and a module that wraps the container fragment as the view, then fills this
 * activity's presenter.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class PensionMyActivity extends TSActivity<PensionMyPresenter, PensionMyFragment> {

    @Override
    public void componentInject() {
        DaggerPensionMyComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPensionMyModule(new PensionMyModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PensionMyFragment getFragment() {
        return PensionMyFragment.newInstance();
    }
}
