/*
 * Loads one list type of dynamics for the view. requestCacheData hands the view what the local
 * table holds. requestNetData asks the server for a page and reports the outcome to the view.
 * insertOrUpdateData caches the rows the view passes in, and handleLike saves a row's like locally
 * before sending it.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the view's list type: the cached dynamics first, then pages from the server, which are
 * cached as they arrive.
 */
public class DynamicPresenter extends AppBasePresenter<DynamicContract.View> implements DynamicContract.Presenter {

    public DynamicDetailBeanGreenDaoImpl dynamicDetailDao;

    @Inject
    public DynamicPresenter(DynamicContract.View rootView) {
        super(rootView);
        // The DAO comes from the app component, not through injection.
        dynamicDetailDao = AppApplication.getAppComponent().dynamicDetailBeanGreenDao();
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Asks the DAO for the view's type with the list's database page size; maxId is not passed
        // to it.
        mRootView.onCacheResponseSuccess(dynamicDetailDao.getDynamicListByType(mRootView.getDynamicType(),
                TSListFragment.DEFAULT_PAGE_DB_SIZE), isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        Long sourceId = mRootView.getSourceId();
        // A positive source id selects the source-scoped call, so goods 42 lists that item's
        // dynamics of the type; null or 0 falls back to the call for the whole type.
        addSubscrebe((sourceId != null && sourceId > 0
                ? baseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), sourceId, maxId)
                : baseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), maxId))
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported by the server passes no throwable and then shows the
                        // server's message.
                        mRootView.onResponseError(null, isLoadMore);
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        // Returns true whatever is stored.
        dynamicDetailDao.insertOrReplace(data);
        return true;
    }

    @Override
    public void handleLike(DynamicDetailBean dynamic) {
        // The row already holds the new like state and count, so saving it first keeps the cache
        // in step with the screen before the request goes out.
        dynamicDetailDao.insertOrReplace(dynamic);
        baseDynamicRepository.handleLike(dynamic.isHas_digg(), dynamic.getId());
    }

    /**
     * Changes in visibility trigger nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
