/*
 * Pairs the reward list view with its presenter: the presenter loads one page at a time and the
 * view receives that page's beans through showReward.
 */
package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;

import java.util.List;

public interface RewardContract {
    interface View extends IBaseView<Presenter> {

        void showReward(List<RewardBean> rewardList);

        void onError();

        void onNoMore();
    }

    interface Presenter extends IBasePresenter {
        void loadReward(int type,int pageNum,int fromPage);

    }
}
