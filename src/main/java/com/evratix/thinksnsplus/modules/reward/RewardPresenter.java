/*
 * Loads one page of rewards and passes the list to the view. fromPage chooses the repository call,
 * and only successes are forwarded. Failures go to the base subscriber's own handling, so
 * showReward is not called for them.
 */
package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScoped
public class RewardPresenter extends AppBasePresenter<RewardContract.View> implements RewardContract.Presenter {

    @Inject
    PensionRepository pensionRepository;

    @Inject
    public RewardPresenter(RewardContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void loadReward(int type, int pageNum, int fromPage) {
        Subscription rewardSubscribe = null;
        // The reward endpoint takes type then page, while the wallet one takes page then type;
        // swapping them would send the page number as the type.
        if(fromPage==RewardFragment.FROM_PAGE_REWARD){
            rewardSubscribe = pensionRepository.getReward(type, pageNum)
                    .subscribe(new BaseSubscribeForV2<List<RewardBean>>() {
                        @Override
                        public void onSuccess(List<RewardBean> rewardList) {
                            mRootView.showReward(rewardList);
                        }
                    });
        }else if(fromPage==RewardFragment.FROM_PAGE_WALLET){
            rewardSubscribe = pensionRepository.getWalletReward(pageNum, type)
                    .subscribe(new BaseSubscribeForV2<List<RewardBean>>() {
                        @Override
                        public void onSuccess(List<RewardBean> rewardList) {
                            mRootView.showReward(rewardList);
                        }
                    });
        }

        // The subscription is tracked by the base presenter.
        addSubscrebe(rewardSubscribe);

    }

}
