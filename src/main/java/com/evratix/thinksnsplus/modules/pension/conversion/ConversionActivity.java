/*
 * Hosts the conversion screen. It supplies a new ConversionFragment as its content, and on
 * injection builds a DaggerConversionComponent that hands that fragment to the module as the view
 * and fills in the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ConversionActivity extends TSActivity<ConversionPresenter, ConversionFragment> {

    @Override
    public void componentInject() {
        // The fragment held in mContanierFragment becomes, through ConversionModule, the view the
        // presenter is constructed with.
        DaggerConversionComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .conversionModule(new ConversionModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ConversionFragment getFragment() {
        return ConversionFragment.newInstance();
    }
}
