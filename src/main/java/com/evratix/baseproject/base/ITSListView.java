package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * A list screen as its presenter sees it: the loaded pages come back here.
 */
public interface ITSListView<T, P extends ITSListPresenter<T>> extends IBaseView<P> {

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    /**
     * The fragment returns its own list, not a copy; changes to it show after refreshData.
     */
    List<T> getListDatas();

    void refreshData();

    void startRefrsh();
}
