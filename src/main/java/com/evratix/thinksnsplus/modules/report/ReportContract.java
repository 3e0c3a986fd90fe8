package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Reporting an item: the reason is sent by the item's kind, and a reported user is looked up to be
 * shown.
 */
public interface ReportContract {

    interface View extends IBaseView<Presenter> {

        void showSnackErrorMessage(String message);

        void reportSuccess(ReportResultBean data);

        /**
         * Receives the user found by getUserInfoById. The value may be null.
         */
        void getUserInfoResult(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {

        /**
         * reason is the text of the chosen reason row, or the user's own words. ReportFragment
         * never sends it empty.
         */
        void report(String reason, ReportResourceBean reportResourceBean);

        /**
         * Asked only for a user report that has no title.
         */
        void getUserInfoById(Long id);
    }
}
