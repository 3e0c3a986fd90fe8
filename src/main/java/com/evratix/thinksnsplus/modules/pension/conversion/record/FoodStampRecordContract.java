/*
 * Pairs the presenter, which loads one page of records by index, with the view, which shows a
 * page, an empty state or an error message.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;

import java.util.List;

public interface FoodStampRecordContract {
    interface Presenter extends IBasePresenter {
        void loadFoodStampList(int index);
    }

    interface View extends IBaseView<Presenter> {

        void showEmpty();

        void showError(String error);

        void showFoodStamp(List<FoodStampRecordBean> foodStamps);
    }
}
