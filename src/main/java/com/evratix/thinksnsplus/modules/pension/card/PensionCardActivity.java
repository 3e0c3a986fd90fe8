/*
 * Hosts the pension card screen. componentInject builds the screen's component, using the
 * container fragment as the presenter's view and the application-wide AppComponent, then injects
 * this activity. getFragment supplies a new PensionCardFragment.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class PensionCardActivity extends TSActivity<PensionCardPresenter, PensionCardFragment> {

    @Override
    public void componentInject() {
        DaggerPensionCardComponent
                .builder()
                .presenterModule(new PensionCardPresenterModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public PensionCardFragment getFragment() {
        return PensionCardFragment.newInstance();
    }


}
