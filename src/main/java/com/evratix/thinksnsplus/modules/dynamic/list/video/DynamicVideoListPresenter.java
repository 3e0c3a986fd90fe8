package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the video dynamics (list type "video") page by page from the server, keeps them in the
 * dynamics cache, which the grid shows first, and sends the likes tapped in the grid.
 */
@FragmentScoped
public class DynamicVideoListPresenter extends AppBasePresenter<DynamicVideoListContract.View> implements DynamicVideoListContract.Presenter {

    public static final String TYPE_VIDEO = "video";

    @Inject
    public DynamicVideoListPresenter(DynamicVideoListContract.View rootView) {
        super(rootView);
    }

    private DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDao() {
        return AppApplication.getAppComponent().dynamicDetailBeanGreenDao();
    }

    /** A next page starts after the last dynamic shown; a first page at maxId. */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        List<DynamicDetailBean> shown = mRootView.getListDatas();
        // A load-more with nothing shown falls back to maxId, like a first page. For example, with
        // ids 30, 25 and 20 shown, the next page asks after 20.
        Long after = isLoadMore && !shown.isEmpty() ? shown.get(shown.size() - 1).getId() : maxId;
        addSubscrebe(baseDynamicRepository.getDynamicListV2(TYPE_VIDEO, after)
                .subscribe(data -> mRootView.onNetResponseSuccess(data, isLoadMore),
                        throwable -> mRootView.onResponseError(throwable, isLoadMore)));
    }

    /** The cache holds no pages: a first page is every cached video dynamic, a next page is empty. */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // A load-more gets an empty list, so paging through the cache stops after the first page.
        mRootView.onCacheResponseSuccess(isLoadMore ? new ArrayList<>() : getDynamicDetailBeanGreenDao().getVideoDynamics(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        // Every page received goes to the cache, and the call always reports success.
        getDynamicDetailBeanGreenDao().insertOrReplace(data);
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /** The cached row takes the new state too, so the grid shows it after a restart. */
    @Override
    public void handleLike(boolean isLiked, Long id, int position) {
        // A position outside the shown list skips the cache write, but the like is still sent.
        if (position >= 0 && position < mRootView.getListDatas().size()) {
            // The whole row is stored as shown, so it must already carry the new like state before
            // this is called.
            getDynamicDetailBeanGreenDao().insertOrReplace(mRootView.getListDatas().get(position));
        }
        baseDynamicRepository.handleLike(isLiked, id);
    }
}
