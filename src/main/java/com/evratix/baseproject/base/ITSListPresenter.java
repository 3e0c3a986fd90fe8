package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The presenter of a list screen: it loads a page from the cache or the server and keeps what the
 * server sent.
 */
public interface ITSListPresenter<T> extends IBasePresenter {

    /**
     * The list fragment passes max id 0 for the first page, and getMaxId of the shown rows for the
     * next.
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    /** Stores what the list shows after a load; true when it was stored. */
    boolean insertOrUpdateData(@NotNull List<T> data, boolean isLoadMore);

    void setUserVisibleHint(boolean isVisibleToUser);
}
