package com.evratix.thinksnsplus.modules.activities.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

/**
 * An events list and its presenter. The list's mode comes from its category id: -1 recommend,
 * -2 search, -3 collect, -4 and -7 a user's events, -5 interested, -6 want to join, else a category.
 */
public interface ActivitiesListContract {

    interface View extends ITSListView<ActivitiesBean, Presenter> {
        /**
         * Negative values select the special modes listed above.
         */
        long getActivitiesCategoreId();

        String getCurrenKeyWords();

        long getCurrenUserId();

        boolean isRecommend();

        boolean isSearch();

        boolean isCollect();

        boolean isLookUser();

        boolean isLayzLoad();

        boolean isInterested();

        boolean isWantJoined();

        /** Whether the list loads by itself once its presenter is there. */
        boolean autoLoadInitData();

        /** The chosen city changed: the list loads again, now or once it is in view. */
        void updateLocation();
    }

    /**
     * The presenter keeps its own answer, apart from the view's.
     */
    interface Presenter extends ITSListPresenter<ActivitiesBean> {
        boolean autoLoadInitData();
    }
}
