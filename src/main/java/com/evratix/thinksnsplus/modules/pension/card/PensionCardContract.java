/*
 * Defines the two sides of the pension card screen: the presenter exposes loadCardInfo, and the
 * view receives a PensionCardBean through showCardInfo.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;

public interface PensionCardContract {
    interface View extends IBaseView<PensionCardContract.Presenter> {

        void showCardInfo(PensionCardBean cardBean);

    }

    interface Presenter extends IBasePresenter {

        void loadCardInfo();
    }
}
