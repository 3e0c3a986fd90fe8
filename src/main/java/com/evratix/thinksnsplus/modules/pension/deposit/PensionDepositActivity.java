/*
 * Hosts the deposit fragment and gets its presenter injected by building a deposit component from
 * the app-wide component and a module wrapping the container fragment.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class PensionDepositActivity extends TSActivity<PensionDepositPresenter, PensionDepositFragment>{

    @Override
    public void componentInject() {
        // mContanierFragment is handed to the module as the view source, so it must already be set
        // whenever componentInject runs.
        DaggerPensionDepositComponent.builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new PensionDepositModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PensionDepositFragment getFragment() {
        return PensionDepositFragment.newInstance();
    }
}
