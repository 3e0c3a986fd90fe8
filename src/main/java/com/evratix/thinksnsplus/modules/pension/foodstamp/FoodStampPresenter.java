/*
 * Loads the food stamp data for its view: loadFoodStamp asks the PensionRepository for a
 * FoodStampBean and, on success, passes it to the view's showFoodStamp. The repository field is
 * set by member injection after the constructor runs, so loadFoodStamp must only be called once
 * injection has finished.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

@FragmentScoped
public class FoodStampPresenter extends AppBasePresenter<FoodStampContract.View>
        implements FoodStampContract.Presenter {


    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public FoodStampPresenter(FoodStampContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadFoodStamp() {
        // The subscription is registered through the inherited addSubscrebe, and only onSuccess is
        // overridden, so every error path is left to BaseSubscribeForV2.
        addSubscrebe(pensionRepository.getFoodStamp()
                .subscribe(new BaseSubscribeForV2<FoodStampBean>() {
                    @Override
                    public void onSuccess(FoodStampBean data) {
                        mRootView.showFoodStamp(data);
                    }
                }));
    }
}
