/*
 * Wraps the server's event calls so that each one runs on the io scheduler and delivers on the
 * Android main thread. The received list is copied into a new mutable list that the caller can add
 * to or trim. The two lists of a user's marked events share one private path that differs only in
 * the mark string it sends.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesJoinBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Event calls to the server, paged by offset.
 */
class ActivitiesRepository @Inject constructor(serviceManager: ServiceManager) {

    /**
     * Taken once from the service manager at construction; every call below goes through this
     * client.
     */
    private val mActivitiesClient: ActivitiesClient = serviceManager.activitiesClient

    /** Events by keyword, category, city or creator; none of them: all events, recommended first. */
    fun getActivitiesBeans(keyword: String? = null, category_id: Int? = null, city: String? = null, user_id: Int? = null,
                           offset: Int = 0, limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<MutableList<ActivitiesBean>> {
        // Every filter left null is passed on as null. Called with just offset and limit, Kotlin
        // picks the collected-events overload below, which needs no defaults. Reaching this
        // overload therefore needs one more argument, such as keyword = null.
        return mActivitiesClient.getActivities(keyword, category_id, city, user_id, offset, limit)
                .map { it.toMutableList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /** The signed-in user's collected events. */
    fun getActivitiesBeans(offset: Int, limit: Int): Observable<MutableList<ActivitiesBean>> {
        return mActivitiesClient.getCollectedActivities(offset, limit)
                .map { it.toMutableList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /** The events the user wants to join. */
    fun getUserWantJoinActivitiesBeans(userId: Long, after: Long?, offset: Int, limit: Int, type: String): Observable<MutableList<ActivitiesJoinBean>> {
        return marked(userId, "want-join", after, offset, limit, type)
    }

    /** The events the user is interested in. */
    fun getUserJoinActivitiesBeans(userId: Long, after: Long?, offset: Int, limit: Int, type: String): Observable<MutableList<ActivitiesJoinBean>> {
        return marked(userId, "interested", after, offset, limit, type)
    }

    /** The users who marked the event: type 4 interested, 3 want to join. */
    fun getActivityUsers(eventId: Int, type: Int, offset: Int, limit: Int): Observable<MutableList<ActivitiesUserBean>> {
        return mActivitiesClient.getActivityUsers(eventId, type, offset, limit)
                .map { it.toMutableList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Its callers differ only in mark, want-join or interested. The rest, including an after that
     * may be null, is handed to the client as given.
     */
    private fun marked(userId: Long, mark: String, after: Long?, offset: Int, limit: Int, type: String): Observable<MutableList<ActivitiesJoinBean>> {
        return mActivitiesClient.getUserMarkedActivities(userId, mark, after, offset, limit, type)
                .map { it.toMutableList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
