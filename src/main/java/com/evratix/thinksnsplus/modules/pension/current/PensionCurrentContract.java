/*
 * Pairs the screen's view and presenter. The fragment calls the Presenter methods to load the
 * balance, a page of the property list, or to withdraw, and each result comes back through the
 * matching View method.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;

import java.util.List;

public interface PensionCurrentContract {

    interface View extends IBaseView<Presenter> {
        void showCurrentPension(PensionCurrentBean pensionCurrentBean);

        void showPropertyList(List<PensionPropertyBean> propertyBeanList);

        void extractPensionSuccess(String message);

        void extractPensionFailed(String message);
    }

    interface Presenter extends IBasePresenter {
        void loadCurrentPension();

        void loadPropertyList(int page);

        void extractPension();
    }
}
