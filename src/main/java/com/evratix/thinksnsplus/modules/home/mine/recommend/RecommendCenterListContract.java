/*
 * Pairs the recommend center list view and presenter. The view adds getCacheData to the shared
 * list-view contract, and the presenter adds nothing to the list-presenter contract.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RecommendCenterBean;

import java.util.List;

public interface RecommendCenterListContract {

    interface View extends ITSListView<RecommendCenterBean,Presenter> {
        List<RecommendCenterBean> getCacheData();
    }

    interface Presenter extends ITSListPresenter<RecommendCenterBean> {

    }
}
