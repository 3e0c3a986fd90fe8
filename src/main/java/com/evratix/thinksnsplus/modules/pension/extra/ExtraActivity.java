/*
 * Hosts the extra screen: it creates an ExtraFragment from the intent's extra_property string and
 * injects its presenter through DaggerExtraComponent.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ExtraActivity extends TSActivity<ExtraPresenter, ExtraFragment> {

    public static final String EXTRA_PROPERTY = "extra_property";

    @Override
    public void componentInject() {
        DaggerExtraComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setExtraModule(new ExtraModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ExtraFragment getFragment() {
        // getStringExtra returns null when the intent lacks extra_property, and that null is
        // passed on to newInstance unchanged.
        return ExtraFragment.newInstance(getIntent().getStringExtra(EXTRA_PROPERTY));
    }
}
