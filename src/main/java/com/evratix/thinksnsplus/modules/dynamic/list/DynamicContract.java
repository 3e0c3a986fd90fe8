package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A list of dynamics of one list type (recommended, newFollow, video).
 */
public interface DynamicContract {

    /**
     * The fragment implements this, and the presenter reaches it as mRootView.
     */
    interface View extends ITSListView<DynamicDetailBean, Presenter> {

        /** The list type the server is asked for. */
        String getDynamicType();

        /** Closes the list's comment input, if one is open. */
        void closeInputView();

        /** True when the list handled the back press itself. */
        boolean backPressed();

        /** Reloads the first page without the pull-to-refresh animation. */
        void refreshDataWithNoAnimation();

        /** The item (goods...) whose dynamics a list of a source type shows; 0 for none. */
        Long getSourceId();
    }

    /**
     * Besides the list pages of ITSListPresenter, the presenter handles the like button.
     */
    interface Presenter extends ITSListPresenter<DynamicDetailBean> {

        /** Stores the dynamic's like as the row now shows it and sends it to the server. */
        void handleLike(DynamicDetailBean dynamic);
    }
}
