/*
 * Pairs the presenter and view of the extra-record list. The presenter loads one page by number,
 * and the view receives records, an empty state, or an error message.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;

import java.util.List;

public interface ExtraRecordContract {
    interface Presenter extends IBasePresenter {
        /**
         * Pages start at 1, and only page 1 can be reported as empty.
         */
        void loadRecordList(int page);
    }

    interface View extends IBaseView<Presenter> {
        void showDeposit(List<ExtraRecordBean> recordList);

        void showEmpty();

        void showError(String message);
    }
}
