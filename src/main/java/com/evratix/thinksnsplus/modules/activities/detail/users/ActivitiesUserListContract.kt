/*
 * Declares the view that the users-list presenter talks to, and the presenter itself. The view
 * supplies the event id and the mark type that the request needs. The presenter asks the
 * repository for one page of users by offset and reports the result, or the error, back to the
 * view. The cache step always answers with an empty list, so the shown users come only from the
 * server.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository

/** The users who marked one event, as its presenter sees the list. */
interface ActivitiesUserListView : ITSListView<ActivitiesUserBean, ActivitiesUserListPresenter> {
    val sourceId: Int
    val type: Int
}

/** Loads the users who marked the event, by offset; nothing is cached. */
class ActivitiesUserListPresenter(view: ActivitiesUserListView, private val repository: ActivitiesRepository) : AppBasePresenter<ActivitiesUserListView>(view), ITSListPresenter<ActivitiesUserBean> {

    /**
     * Reports an empty list as the cache result, because no local copy of these users is kept.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Paging is by offset. A fresh load starts at 0, and a load-more starts at the number of
        // rows already shown; for example, with 20 rows on screen it asks for rows from 20 on.
        // maxId is not used.
        val offset = if (isLoadMore) mRootView.listDatas.size else 0
        addSubscrebe(repository.getActivityUsers(mRootView.sourceId, mRootView.type, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<MutableList<ActivitiesUserBean>>() {
                    override fun onSuccess(data: MutableList<ActivitiesUserBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A server-side failure reaches the view with a null throwable. The view
                        // gets the same error call as for an exception, only without a cause.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun insertOrUpdateData(data: MutableList<ActivitiesUserBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}
}
