/*
 * Hosts the extra-record list. getFragment supplies a new ExtraRecordFragment, and componentInject
 * builds the component with the container fragment as the view and injects the presenter into this
 * activity.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ExtraRecordActivity extends TSActivity<ExtraRecordPresenter, ExtraRecordFragment> {
    @Override
    public void componentInject() {
        // mContanierFragment must be non-null here: the module keeps it as the view, and the view
        // factory throws when the presenter is built with a null one.
        DaggerExtraRecordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new ExtraRecordModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ExtraRecordFragment getFragment() {
        return ExtraRecordFragment.newInstance();
    }
}
