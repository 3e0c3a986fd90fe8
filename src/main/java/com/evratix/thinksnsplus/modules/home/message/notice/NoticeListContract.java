/*
 * Pairs the notice list view and presenter: the presenter loads a page of notices and answers
 * through the view with a list, an error message or the empty state.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;

import java.util.List;

public interface NoticeListContract {

    interface View extends IBaseView<Presenter> {
        void showNoticeList(List<NoticeBean> list);

        void showError(String errorMsg);

        void showEmpty();

    }

    interface Presenter extends IBasePresenter {

        /**
         * Pages count from 1, as the fragment requests them.
         */
        void loadNoticeList(int page, boolean init);
    }
}
