/*
 * Shows short-video feed entries in a two-column vertical staggered grid, below a visible toolbar
 * titled with the short-video string. TSListFragmentForDownload provides the list scaffold,
 * loading and paging; this class adds the layout manager, item spacing and an adapter. That
 * adapter has a single DynamicVideoListAdapter delegate, which reports taps and like presses back
 * here. A tap opens VideoListActivity with a copy of the loaded list, and a like press updates the
 * row locally before the presenter is told.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.evratix.baseproject.base.IITSListView
import com.evratix.baseproject.widget.recycleview.CustomStaggeredGridLayoutManager
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.ArrayList

/**
 * @Describe 动态——视频bar Fragment
 */
class DynamicVideoListFragment : TSListFragmentForDownload<DynamicVideoListContract.Presenter, DynamicDetailBean>(), DynamicVideoListContract.View, MultiItemTypeAdapter.OnItemClickListener, DynamicVideoListAdapter.OnLikeClickLisenler {

    /**
     * Puts a top gap of spacing_mid above every item; the only horizontal gap is the list's left
     * padding set in initView.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
            }
        }
    }

    /**
     * Two vertical staggered columns, taken from spanCount.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomStaggeredGridLayoutManager(spanCount, LinearLayoutManager.VERTICAL)
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        setCenterTextColor(R.color.white)
        // Pads only the left side of the list, so the two columns are inset from the left edge
        // while vertical gaps come from the item decoration.
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0)
        setFooterViewBackgroundColorRes(R.color.transparent)
    }

    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Returns early when UIUtils.isFastClick reports a fast click, so the activity is not
        // started for that tap.
        if (UIUtils.isFastClick()) {
            return
        }
        // Passes a new ArrayList holding the current items rather than mListDatas itself, together
        // with the tapped position to start from.
        VideoListActivity.start(context, ArrayList(mListDatas), "dynamic_video", 0L, 0L, 0L, position)
    }

    override fun refreshNoDataShowTip() {

    }

    override fun onLikeClicked(view: LottieAnimationView, adapterPosition: Int, data: DynamicDetailBean) {
        // Flips the liked flag first, because the next line reads the new value to choose +1 or
        // -1: an unliked item with count 5 becomes liked with 6, and a second press gives 5 again.
        mListDatas.get(adapterPosition).isHas_digg = !mListDatas.get(adapterPosition).isHas_digg
        mListDatas[adapterPosition].feed_digg_count = if (mListDatas.get(adapterPosition).isHas_digg) mListDatas[adapterPosition].feed_digg_count + 1 else mListDatas[adapterPosition].feed_digg_count - 1
        // Redraws only that row's like state before the presenter call, so the press shows at
        // once.
        refreshDataWithType(adapterPosition, IITSListView.REFRESH_LIKE)
        // Hands the new flag, item id and position to the presenter after the local change is
        // already visible.
        mPresenter.handleLike(mListDatas[adapterPosition].isHas_digg, mListDatas[adapterPosition].id, adapterPosition)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.short_video)
    }

    override fun showToolbar(): Boolean {
        return true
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
        return true
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return R.mipmap.ico_title_back_white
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

    override fun setToolBarBackgroud(): Int {
        return R.color.bg_dynamic_video_title
    }

    override fun setEmptView(): Int {
        // Sets the empty view background before returning the base layout id.
        mEmptyView.setBackgroundResource(R.color.important_for_content)
        return super.setEmptView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Column count for the staggered grid.
         */
        const val spanCount = 2

        /**
         * Wraps the given arguments, which may be null, into a new fragment.
         */
        fun newInstance(bundle: Bundle?): DynamicVideoListFragment {
            val dynamicVideoListFragment = DynamicVideoListFragment()
            dynamicVideoListFragment.arguments = bundle
            return dynamicVideoListFragment
        }
    }

}
