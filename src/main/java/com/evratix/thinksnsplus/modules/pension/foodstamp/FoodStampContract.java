/*
 * Pairs the food-stamp presenter and view: the view asks the presenter to loadFoodStamp(), and the
 * presenter answers through showFoodStamp() with the loaded bean.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;

public interface FoodStampContract {
    interface Presenter extends IBasePresenter {

        void loadFoodStamp();

    }

    interface View extends IBaseView<Presenter> {

        void showFoodStamp(FoodStampBean foodStamp);
    }
}
