/*
 * Loads pages of activity items for the list view, choosing a repository query from the view's
 * mode flags, with offset set to the current list size on load-more or 0 on refresh. Only one
 * request is kept in flight: a new call unsubscribes the previous one, so a stale page cannot
 * arrive after a refresh. Results go back through onNetResponseSuccess or onResponseError. The
 * cache step only returns an empty list. An event-bus handler patches matching items in place and
 * defers a full refresh until the view reports it is visible.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.Subscription

/**
 *
 * @Description 活动
 */
@FragmentScoped
class ActivitiesListPresenter @Inject constructor(rootInfoListView: ActivitiesListContract.View) :
        AppBasePresenter<ActivitiesListContract.View>(rootInfoListView), ActivitiesListContract.Presenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    /**
     * Holds the latest request so the next call can cancel it.
     */
    private var subscription: Subscription? = null

    /**
     * 当前位置不可见时，记录刷新状态
     */
    private var needRefreshOnVisible = false

    override fun autoLoadInitData() = true

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Nothing is read from local storage; the view receives an empty list.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        var observable: Observable<MutableList<ActivitiesBean>>
        // Checks run in this order and the first true flag wins.
        if (mRootView.isSearch) {
            observable = mActivitiesRepository.getActivitiesBeans(
                    mRootView.currenKeyWords,
                    offset = if (isLoadMore) {
                        // Example: with 20 items shown, load-more asks for offset 20 and
                        // DEFAULT_PAGE_SIZE items, while a refresh asks for offset 0.
                        mRootView.listDatas.size
                    } else {
                        0
                    },
                    limit = TSListFragment.DEFAULT_PAGE_SIZE)
        } else if (mRootView.isCollect) {
            observable = mActivitiesRepository.getActivitiesBeans(offset = if (isLoadMore) {
                mRootView.listDatas.size
            } else {
                0
            }, limit = TSListFragment.DEFAULT_PAGE_SIZE)
        } else if (mRootView.isLookUser) {
            observable = mActivitiesRepository.getActivitiesBeans(
                    user_id = mRootView.currenUserId.toInt(),
                    offset = if (isLoadMore) {
                        mRootView.listDatas.size
                    } else {
                        0
                    },
                    limit = TSListFragment.DEFAULT_PAGE_SIZE)
        } else if (mRootView.isWantJoined) {
            // Fetches "event" join records for the user and unwraps each record's activities,
            // dropping records where it is null, so a page can hold fewer items than requested.
            observable = mActivitiesRepository.getUserWantJoinActivitiesBeans(mRootView.currenUserId, null, if (isLoadMore) {
                mRootView.listDatas.size
            } else {
                0
            }, TSListFragment.DEFAULT_PAGE_SIZE, "event").map { activities ->
                val activitiesBeans = ArrayList<ActivitiesBean>()
                activities.forEach {
                    it.activities ?. let {
                        activitiesBeans.add(it)
                    }
                }
                activitiesBeans
            }
        } else if (mRootView.isInterested) {
            observable = mActivitiesRepository.getUserJoinActivitiesBeans(mRootView.currenUserId, null, if (isLoadMore) {
                mRootView.listDatas.size
            } else {
                0
            }, TSListFragment.DEFAULT_PAGE_SIZE, "event").map { activities ->
                val activitiesBeans = ArrayList<ActivitiesBean>()
                activities.forEach {
                    it.activities ?. let {
                        activitiesBeans.add(it)
                    }
                }
                activitiesBeans
            }
        } else {
            // Default branch: a real category id, or recommend mode, where -1 becomes a null
            // category_id.
            val categoriesId = mRootView.activitiesCategoreId
            val currentCityName = SharePreferenceUtils.getString(mContext, "sp_activity_coantiner_locaiton")
            val activityCategoryId = if (categoriesId == -1L) null else categoriesId.toInt()
            // A saved city equal to the nationwide string becomes null; no limit argument is
            // passed in this branch.
            val cityName = if(mContext.getString(R.string.nationwide) == currentCityName) null else currentCityName
            observable = mActivitiesRepository.getActivitiesBeans(
                    category_id = activityCategoryId,
                    city = cityName,
                    offset = if (isLoadMore) {
                        mRootView.listDatas.size
                    } else {
                        0
                    })
        }
        subscription = observable.subscribe(object : BaseSubscribeForV2<MutableList<ActivitiesBean>>() {
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // Failures carry no throwable, so null is passed to the view.
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onSuccess(data: MutableList<ActivitiesBean>?) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // Exceptions forward the throwable together with the load-more flag so the view
                // can update the right state.
                mRootView.onResponseError(throwable, isLoadMore)
            }
        })
        addSubscrebe(subscription!!)
    }


    override fun insertOrUpdateData(data: MutableList<ActivitiesBean>, isLoadMore: Boolean): Boolean {
        // Returns false; nothing is persisted.
        return false
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Refreshes only once, on the first visible signal after an event; the fragment sends
        // these signals from onResume and setUserVisibleHint.
        if (isVisibleToUser && needRefreshOnVisible) {
            needRefreshOnVisible = false
            mRootView.refreshData()
        }
    }

    /**
     * 活动想去状态改变
     *
     */
    @Subscriber(mode = ThreadMode.POST, tag = "activity_want_join")
    fun updateActivityWantJodinStatus(activityId: Int) {
        // Every item whose id, narrowed to Int, equals activityId is marked as want-join, and its
        // count rises by 1; the view is not redrawn until the deferred refresh runs.
        mRootView.listDatas.let {
            for (i in it.indices) {
                if (it[i].id.toInt() == activityId) {
                    it[i].isWantJoin = true
                    it[i].want_joins_count += 1
                    // 可见时再刷新页面
                    needRefreshOnVisible = true
                }
            }
        }
    }
}
