/*
 * Pairs the fixed-deposit view callbacks with the presenter requests that lead to them.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;

public interface PensionFixedContract {

    interface View extends IBaseView<Presenter> {
        void showDeposit(PensionFixedBean data);

        void transactionFailed(String error);

        void transactionSuccess(String info);
    }

    interface Presenter extends IBasePresenter {
        void loadFixedDeposit();

        /**
         * amount arrives already scaled: the fragment multiplies the typed value by 1000 and
         * truncates it to int.
         */
        void transaction(int optionsId, int amount);
    }
}
