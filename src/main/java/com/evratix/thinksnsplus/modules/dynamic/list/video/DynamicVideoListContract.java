package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The grid of video dynamics and its presenter.
 */
public interface DynamicVideoListContract {

    /**
     * Its list data is what the presenter reads for paging and for likes.
     */
    interface View extends ITSListView<DynamicDetailBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {

        /** Sends the like state the row at position already shows: isLiked true likes the dynamic id. */
        void handleLike(boolean isLiked, Long id, int position);
    }
}
