/*
 * Shows a paged list of activity items whose data source is chosen by the category id and user id
 * packed into the fragment arguments. The fixed negative ids select special modes such as search,
 * collect, want-joined or a user's own list; any other value is a real category. A Dagger
 * component injects the presenter, which fetches pages and calls back into onNetResponseSuccess,
 * onCacheResponseSuccess and onResponseError. In recommend mode (-1) injection runs on the calling
 * thread and the base class auto-loads. Other modes inject on an io thread and then post initData
 * to the main thread. Visibility changes and location changes trigger refreshes, deferred through
 * needRefresh until the page is visible.
 */
package com.evratix.thinksnsplus.modules.activities.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoBannerHeader
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 *
 * @Description 活动
 */
open class ActivitiesListFragment: TSListFragment<ActivitiesListContract.Presenter, ActivitiesBean>(),
        ActivitiesListContract.View, InfoBannerHeader.InfoBannerHeadlerClickEvent, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * createInstance writes both ids into the arguments Bundle, and onCreate reads them back
     * before any mode predicate is used.
     */
    companion object {
        const val CATEGORY_ID_KEY = "bundle_categores_id"
        const val USER_ID_KEY = "bundle_user_id"       // 个人中心进入， 传当前用户的ID

        /**
         * @param activitiesCategoreId 活动分类id
         * @param currenUserId         个人中心进入 传当前用户ID，默认0
         */
        fun createInstance(activitiesCategoreId: Long, currenUserId: Long = 0): ActivitiesListFragment {
            val newsMessageFragment = ActivitiesListFragment()
            val bundle = Bundle()
            bundle.putLong(CATEGORY_ID_KEY, activitiesCategoreId)
            // A plain category list passes the default 0, so currenUserId is only meaningful in
            // the user-based modes.
            bundle.putLong(USER_ID_KEY, currenUserId)
            newsMessageFragment.arguments = bundle
            return newsMessageFragment
        }
    }

    /**
     * Filled by the inject(this) calls in initView, either at once or after the io-thread
     * injection completes.
     */
    @Inject
    lateinit var mActivitiesListPresenter: ActivitiesListPresenter

    /**
     * 标题轮播栏
     */
    private var infoBannerHeader: InfoBannerHeader? = null
    /**
     * 广告列表
     */
    private var advertList: List<RealAdvertListBean>? = null
    /**
     * 活动分类id
     */
    private var activitiesCategoreId: Long = -1L
    /**
     * 当前用户id，查看用户活动时使用
     */
    private var currenUserId: Long = 0L
    /**
     * Read by the presenter's search branch through getCurrenKeyWords.
     */
    private var keyWords: String? = null//只有搜索页面会使用
    /**
     * Set by updateLocation when a refresh cannot run yet, then consumed and reset in
     * setUserVisibleHint.
     */
    private var needRefresh: Boolean = false

    /**
     * Only recommend mode lets the base class load at init; the other modes start loading from the
     * posted initData once injection has finished.
     */
    override fun autoLoadInitData(): Boolean = isRecommend

    override fun getActivitiesCategoreId() = activitiesCategoreId

    override fun getCurrenKeyWords() = keyWords

    override fun getCurrenUserId() = currenUserId

    override fun headClick(link: String, title: String) {
        RealAdvertListBean.handleAdervtClick(mActivity, link, title)
    }

    override fun initData() {
        // 依赖注入可能尚未完成，此时 mPresenter 为空
        mPresenter?.let {
            // In non-recommend modes this runs a second time from the injection subscriber, and
            // only that call finds a presenter and loads data.
            super.initData()
        }

    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        mRvList.setBackgroundResource(R.color.white)

        // Recommend mode injects synchronously so the presenter exists before the base class
        // auto-loads.
        if (isRecommend) {
            // 初始化依赖注入组件
            DaggerActivitiesListComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .activitiesPresenterModule(ActivitiesPresenterModule(this))
                    .build()
                    .inject(this)
        } else {
            // The emitter never calls onNext; only completion matters, and it signals that
            // injection has finished.
            Observable.create(Action1<Emitter<Any>> {
                DaggerActivitiesListComponent
                        .builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .activitiesPresenterModule(ActivitiesPresenterModule(this))
                        .build()
                        .inject(this)
                it.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            try {
                                // Posting waits for the view's message queue; if the view is
                                // already gone, view!! throws and the catch below drops the load.
                                view!!.post {  initData() }
                            } catch (e: NullPointerException) {
                                // 视图已销毁时忽略
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onNext(o: Any) {

                        }
                    })
        }


    }

    /**
     * Mode ids: -1 recommend, -2 search, -3 collect, -4 lazy load with refresh disabled, -5
     * interested, -6 want-joined, -7 refresh on entry.
     */
    override fun isCollect(): Boolean {
        return -3L == activitiesCategoreId
    }

    override fun isInterested(): Boolean {
        return -5L == activitiesCategoreId
    }

    override fun isLayzLoad(): Boolean {
        return -4L == activitiesCategoreId
    }

    /**
     * Both -4 and -7 use the presenter's user_id query with currenUserId.
     */
    override fun isLookUser(): Boolean {
        return -4L == activitiesCategoreId || -7L == activitiesCategoreId
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return -7L == activitiesCategoreId
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return isRecommend
    }

    override fun isRecommend(): Boolean {
        return -1L == activitiesCategoreId
    }

    override fun isRefreshEnable(): Boolean {
        return -4L != activitiesCategoreId
    }

    override fun isSearch(): Boolean {
        return -2L == activitiesCategoreId
    }

    override fun isWantJoined(): Boolean = -6L == activitiesCategoreId

    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    /**
     * The presenter's cache step returns an empty list, so the empty view is hidden to avoid
     * showing "no data" before the network result arrives.
     */
    override fun onCacheResponseSuccess(data: MutableList<ActivitiesBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        setEmptyViewVisiable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong yields 0 for a missing key, which gives category id 0, a normal
            // category.
            setActivitiesCategoreId(it.getLong(CATEGORY_ID_KEY))
            setCurrenUserId(it.getLong(USER_ID_KEY))
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Adapter positions include header rows, so with one header, position 3 maps to
        // mListDatas[2].
        val data = mListDatas[position - mHeaderAndFooterWrapper.headersCount]
        ActivitiesDetailActivity.start(mActivity, data)
    }

    override fun onNetResponseSuccess(data: MutableList<ActivitiesBean>, isLoadMore: Boolean) {
        // Cleared here for every network result; mode -4 sets it back to bgColor at the end.
        mRvList.setBackgroundResource(R.color.transparent)

        super.onNetResponseSuccess(data, isLoadMore)
        infoBannerHeader ?: return
        if (isLoadMore) {
            infoBannerHeader?.getChildView()?.visibility = View.VISIBLE
        } else {
            // On a refresh the banner is hidden when the first page is empty; load-more results
            // always show it.
            if (data.isEmpty()) {
                infoBannerHeader?.getChildView()?.visibility = View.GONE
            } else {
                infoBannerHeader?.getChildView()?.visibility = View.VISIBLE
            }
        }
        if (-4L == activitiesCategoreId) {
            mRvList.setBackgroundResource(R.color.bgColor)
        }
    }

    override fun onResume() {
        super.onResume()

        // Lets the presenter run a refresh it deferred while a want-join event arrived.
        mPresenter?.setUserVisibleHint(userVisibleHint)
    }

    override fun onStart() {
        super.onStart()
        infoBannerHeader?.startScrollAction()
    }

    override fun onStop() {
        super.onStop()
        infoBannerHeader?.stopScrollAction()
    }

    override fun refreshNoDataShowTip() {
        mListDatas.clear()
    }

    override fun setUseSatusbar() = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Tab-style pages load when first shown with an empty list; recommend and search are
        // excluded because they load by other paths.
        if (mPresenter != null && mListDatas.isEmpty() && !isRecommend && !isSearch) {
            onRefresh(mRefreshlayout)
        }
        mPresenter?.setUserVisibleHint(isVisibleToUser)

        // Runs a location refresh that updateLocation deferred while the page was hidden.
        if (needRefresh) {
            needRefresh = false
            onRefresh(mRefreshlayout)
        }
    }

    override fun showToolBarDivider() = false

    override fun showToolbar() = false

    /**
     * 位置改变之后刷新数据，不可见时等到可见再刷新
     */
    override fun updateLocation() {
        if (userVisibleHint && mPresenter != null) {
            onRefresh(mRefreshlayout)
        } else {
            needRefresh = true
        }
    }

    override fun getAdapter(): MultiItemTypeAdapter<ActivitiesBean> {
        // Uses a single item delegate; this fragment receives the clicks.
        val multiItemTypeAdapter = MultiItemTypeAdapter<ActivitiesBean>(context, mListDatas)
        multiItemTypeAdapter.addItemViewDelegate(ActivitiesListAdapter())
        multiItemTypeAdapter.setOnItemClickListener(this)
        return multiItemTypeAdapter
    }

    fun getSearchKeywords() = keyWords

    fun setCurrenKeyWords(keyWords: String?) {
        this.keyWords = keyWords
    }

    open fun setActivitiesCategoreId(activitiesCategoreId: Long) {
        this.activitiesCategoreId = activitiesCategoreId
    }

    open fun setCurrenUserId(currenUserId: Long) {
        this.currenUserId = currenUserId
    }

    /**
     * Maps view ids to found views for the current view hierarchy and is created on first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * @param id
     * @return 缓存
     */
    open fun findCachedView(id: Int): View? {
        var view: View? = null
        if (viewCache == null) {
            viewCache = HashMap()
        }

        view = viewCache!![id]

        // A cached null counts as a miss, so ids not found are searched again on the next call.
        if (view == null) {
            // Returns null without caching while the fragment has no view.
            val inflateView = getView() ?: return null
            view = inflateView.findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    /**
     * 每个 item 之间的分割线
     *
     * @return
     */
    override fun getItemDecorationSpacing() = 1f

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so the cache is emptied so that a
        // recreated view is not served stale references.
        clearViewCache()
    }

    /**
     * Long clicks are consumed with no action.
     */
    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return true
    }

    /**
     * Clears view cache
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }
}
