/*
 * Builds the screen's component from the app-wide component and a module wrapping the container
 * fragment as the view, then injects itself; getFragment supplies a fresh record fragment.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FoodStampRecordActivity extends TSActivity<FoodStampRecordPresenter, FoodStampRecordFragment> {
    @Override
    public void componentInject() {
        DaggerFoodStampRecordComponent.builder().setAppComponent(AppApplication.AppComponentHolder.getAppComponent()).
                setModule(new FoodStampRecordModule(mContanierFragment)).build()
                .inject(this);
    }

    @Override
    public FoodStampRecordFragment getFragment() {
        return FoodStampRecordFragment.newInstance();
    }
}
