/*
 * Pairs a presenter and a view for the personal pension screen: the presenter loads the summary
 * and the view receives it as a PensionMyBean.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;

public interface PensionMyContract {

    interface Presenter extends IBasePresenter {

        void loadPensionMy();
    }

    interface View extends IBaseView<Presenter> {
        void showPensionMy(PensionMyBean bean);
    }
}
