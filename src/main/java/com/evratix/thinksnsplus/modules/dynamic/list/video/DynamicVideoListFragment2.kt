/*
 * Shows the same two-column short-video grid as DynamicVideoListFragment, but with no toolbar or
 * status bar of its own and with pull-to-refresh that the caller can switch off. initView first
 * runs the base setup and applies padding. It then injects the presenter through a Dagger
 * component, reads refresh_enable from the arguments and applies it to the SmartRefreshLayout. A
 * listener passed to newInstance is told whenever a pull refresh finishes. Item taps open
 * VideoListActivity with a copy of the list, and like presses update the row locally before
 * reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evratix.baseproject.base.IITSListView
import com.evratix.baseproject.widget.recycleview.CustomStaggeredGridLayoutManager
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.ArrayList
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * @Describe 动态——视频bar Fragment
 */
class DynamicVideoListFragment2 : TSListFragmentForDownload<DynamicVideoListContract.Presenter, DynamicDetailBean>(), DynamicVideoListContract.View, MultiItemTypeAdapter.OnItemClickListener, DynamicVideoListAdapter.OnLikeClickLisenler {
    /**
     * Filled by injectDependencies; the like handler below calls mPresenter, not this field.
     */
    @Inject
    @JvmField
    var presenter: DynamicVideoListPresenter? = null

    /**
     * Set only by newInstance, so it stays null for a fragment created any other way, and the ?.
     * call in hideRefreshState then does nothing.
     */
    private var refreshStateListener: DynamicFragment.OnRefreshStateChangeLisenler? = null

    /**
     * Starts as true and is replaced in initView from the arguments; isRefreshEnable returns it.
     */
    private var refreshEnable: Boolean = true

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
            }
        }
    }

    /**
     * Zero, matching showToolbar and setUseSatusbar both returning false.
     */
    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomStaggeredGridLayoutManager(spanCount, LinearLayoutManager.VERTICAL)
    }

    override fun hideRefreshState(isLoadMore: Boolean, isSuccess: Boolean) {
        super.hideRefreshState(isLoadMore, isSuccess)
        // Only a pull refresh notifies the listener, not a load-more, and only after the base
        // class has hidden its own refresh state.
        if (!isLoadMore) {
            refreshStateListener?.apply {
                onRefreshClosed()
            }
        }
    }

    override fun isRefreshEnable(): Boolean {
        return refreshEnable
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0)
        setFooterViewBackgroundColorRes(R.color.transparent)
        // Builds the Dagger component and injects this fragment's @Inject field.
        injectDependencies()
        // A null arguments bundle gives true, but a bundle without the key gives false, because
        // Bundle.getBoolean defaults to false.
        refreshEnable = arguments?.getBoolean("refresh_enable") ?: true
        // Finds the refresh layout in the fragment's view by id and turns pull refresh on or off
        // to match the flag.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshlayout).setEnableRefresh(refreshEnable)
    }

    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Returns early when UIUtils.isFastClick reports a fast click, so no activity is started
        // for that tap.
        if (UIUtils.isFastClick()) {
            return
        }
        // Sends a new ArrayList holding the current items, plus the tapped position to start
        // playback from.
        VideoListActivity.start(context, ArrayList(mListDatas), "dynamic_video", 0L, 0L, 0L, position)
    }

    override fun refreshNoDataShowTip() {

    }

    override fun onLikeClicked(view: LottieAnimationView, adapterPosition: Int, data: DynamicDetailBean) {
        // Toggles the flag first, because the next line uses the new value: liked with count 3
        // becomes unliked with 2.
        mListDatas.get(adapterPosition).isHas_digg = !mListDatas.get(adapterPosition).isHas_digg
        mListDatas[adapterPosition].feed_digg_count = if (mListDatas.get(adapterPosition).isHas_digg) mListDatas[adapterPosition].feed_digg_count + 1 else mListDatas[adapterPosition].feed_digg_count - 1
        // Redraws the row's like state before the presenter is told, so the change shows
        // immediately.
        refreshDataWithType(adapterPosition, IITSListView.REFRESH_LIKE)
        mPresenter.handleLike(mListDatas[adapterPosition].isHas_digg, mListDatas[adapterPosition].id, adapterPosition)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.short_video)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setStatusbarGrey(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return R.mipmap.ico_title_back_white
    }

    override fun setEmptView(): Int {
        // Uses a transparent empty-view background here, where the first fragment uses a colour,
        // so whatever lies behind this fragment shows through.
        mEmptyView.setBackgroundResource(R.color.transparent)
        return super.setEmptView()
    }


    override fun getAdapter(): MultiItemTypeAdapter<DynamicDetailBean> {
        val mAdapter = MultiItemTypeAdapter(context, mListDatas)
        val delegate = DynamicVideoListAdapter()
        delegate.setOnLikeClickLisenler(this)
        mAdapter.addItemViewDelegate(delegate)
        mAdapter.setOnItemClickListener(this)
        return mAdapter
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_dynamic_video_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    fun injectDependencies() {
        // Builds the component from the app-wide AppComponent and a module given this fragment,
        // then fills the @Inject fields.
        DaggerDynamicVideoListFragmentPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicVideoListPresenterModule2(DynamicVideoListPresenterModule2(this))
                .build()
                .inject(this)
    }

    companion object companion {
        /**
         * Same key that initView reads; callers put it in the bundle passed to newInstance.
         */
        const val refreshEnableKey = "refresh_enable"
        const val spanCount = 2

        /**
         * Stores the listener in a field, not in the bundle; it defaults to null.
         */
        fun newInstance(bundle: Bundle?, lisenler: DynamicFragment.OnRefreshStateChangeLisenler? = null): DynamicVideoListFragment2 {
            val dynamicVideoListFragment = DynamicVideoListFragment2()
            dynamicVideoListFragment.arguments = bundle
            dynamicVideoListFragment.refreshStateListener = lisenler
            return dynamicVideoListFragment
        }
    }

}
