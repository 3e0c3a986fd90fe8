/*
 * Pairs the conversion screen's view and presenter. The presenter loads the food-stamp balance and
 * the list of exchange options, and performs an exchange by option id. The view receives each
 * result for display.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;

import java.util.List;

public interface ConversionContract {
    interface View extends IBaseView<Presenter> {

        void showConversionInfo(List<OptionBean> optionBeans);

        void showExchangeResult(String message);

        void showFoodStamp(FoodStampBean foodStamp);
    }

    interface Presenter extends IBasePresenter {

        /**
         * s is the id of the chosen option, as the fragment passes
         * ConversionOptionAdapter.getSelectedId().
         */
        void exchange(String s);

        void loadConversionInfo();

        void loadFoodStamp();
    }
}
