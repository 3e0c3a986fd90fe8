/*
 * Loads recommend center entries page by page from UserInfoRepository.getAppList and hands each
 * result to the view. It keeps no local cache: inserting and cache requests do nothing.
 * Subscriptions are registered through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RecommendCenterBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class RecommendCenterListPresenter extends AppBasePresenter<RecommendCenterListContract.View> implements RecommendCenterListContract.Presenter {

    /**
     * Set by the presenter's members injector only after the constructor has returned, so it is
     * still null inside the constructor.
     */
    @Inject
    public UserInfoRepository userInfoRepository;

    @Inject
    public RecommendCenterListPresenter(RecommendCenterListContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<RecommendCenterBean> data, boolean isLoadMore) {
        // Nothing is stored locally and false is always returned, whatever the data or the
        // isLoadMore flag.
        return false;
    }

    /**
     * Does nothing, so the list's contents come only from requestNetData.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

        // maxId carries the current page, the next page is requested
        Long page = maxId +1l;
        // For example, a maxId of 2 gives page 3, which goes to getAppList as the int 3. A null
        // maxId fails when it is unboxed for the addition, and a page beyond the int range makes
        // parseInt throw.
        Subscription subscrip = userInfoRepository.getAppList(Integer.parseInt(page.toString()))
                .subscribe(new BaseSubscribeForV2<ArrayList<RecommendCenterBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Runs after the base failure handling and shows the failure message to
                        // the user through the view.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(ArrayList<RecommendCenterBean> data) {
                        // Passes the list through unchanged, together with the isLoadMore flag
                        // captured from this call.
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }
                });
        // Registers the subscription with the base presenter so it is tracked along with the
        // presenter's other subscriptions.
        addSubscrebe(subscrip);
    }

    /**
     * Left empty: visibility changes do not trigger any loading here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
