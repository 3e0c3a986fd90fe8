/*
 * Hosts the food-stamp fragment. getFragment() reads the jump-friend flag from the launching
 * Intent, using false when it is absent, and passes the flag to the fragment. componentInject()
 * builds a FoodStampComponent from the app component and a module wrapping mContanierFragment,
 * then injects this activity's presenter.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FoodStampActivity extends TSActivity<FoodStampPresenter, FoodStampFragment> {
    @Override
    public void componentInject() {
        DaggerFoodStampComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new FoodStampModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public FoodStampFragment getFragment() {
        Intent intent = getIntent();
        boolean jumpFriend = false;
        if (null != intent) {
            jumpFriend = getIntent().getBooleanExtra(FoodStampFragment.ARG_JUMP_FRIEND, false);
        }
        return FoodStampFragment.newInstance(jumpFriend);

    }
}
