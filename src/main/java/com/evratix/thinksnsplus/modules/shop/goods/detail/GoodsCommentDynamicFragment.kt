/*
 * Lists the comments on one product as a DynamicFragment, created with dynamic_type
 * "goods_comment" and the product id in its arguments. It turns off refresh, header, adverts,
 * center loading and the status view. onRefresh asks the presenter for fresh data directly, and
 * refreshData does nothing. After each cache or network load, the list background switches between
 * white and bgColor depending on emptiness. When a newly shown dynamic belongs to this product,
 * the parent GoodsDetailContainerFragment's comment count is raised by one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment

/**
 * 评论页
 */
open class GoodsCommentDynamicFragment : DynamicFragment(), QATopicDetailContainerFragment.RefreshListener {
    override fun onCacheResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // The background is white when the list is empty and bgColor otherwise. The network path
        // applies the same rule.
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun onNetResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        val parentFragment = this.parentFragment
        // The entry is looked up after the base class has handled the new item, using the same
        // position.
        val currentDynamic = mListDatas[position]
        // Counts the new item only when sourceId is positive and the commodity id matches it
        // exactly. For example, with sourceId 42, a dynamic with commodity id 42 raises the parent
        // count by 1, while one with id 7 changes nothing. A parent of any other type is never
        // updated.
        if (sourceId > 0) {
            if (currentDynamic.commodity != null) {
                val commodity = currentDynamic.commodity
                if (commodity.id != null && commodity.id == sourceId) {
                    if (parentFragment is GoodsDetailContainerFragment) {
                        parentFragment.updateCommentCount(1)
                    }
                }
            }
        }
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    /**
     * Left empty, so refreshing goes through onRefresh instead.
     */
    override fun refreshData() {
    }

    override fun isRefreshing(): Boolean {
        return false
    }

    override fun isShowHeader(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun emptyViewEnableClick(): Boolean {
        return false
    }

    override fun onRefresh() {
        val presenter = mPresenter
        if (presenter != null) {
            // Requests network data starting from TSListFragment.DEFAULT_PAGE_MAX_ID. Nothing
            // happens when there is no presenter.
            presenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
        }
    }

    /**
     * 隐藏空数据图片，错误提示铺满并顶部水平居中
     *
     * @return 0
     */
    override fun setEmptView(): Int {
        // The empty view keeps only its error text. The text fills the container and is placed at
        // the top centre, with a top padding from qa_detail_dynamic_emptyview_padding_top.
        mEmptyView.hideImageContainer()
        val textErrorInfo = mEmptyView.tvError
        val tvParams = textErrorInfo.layoutParams as RelativeLayout.LayoutParams
        tvParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        tvParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
        textErrorInfo.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        textErrorInfo.setPadding(0, resources.getDimensionPixelOffset(R.dimen
                .qa_detail_dynamic_emptyview_padding_top), 0, 0)
        return 0
    }

    override fun getDynamicFrom(): String {
        // Source tag returned to DynamicFragment to identify this list.
        return "from_goods_detial"
    }

    override fun isShowAdvert(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    companion object {
        /**
         * 实例化 Fragment
         *
         * @return fragment
         *
         * @param commentClickListener
         */
        fun newInstance(sourceId: Long, commentClickListener: DynamicFragment.OnCommentClickListener): GoodsCommentDynamicFragment {
            val fragment = GoodsCommentDynamicFragment()
            // The listener is set on the instance directly rather than in the bundle. The bundle
            // carries only the dynamic type and the product id, under
            // "bundle_application_source_id".
            fragment.setOnCommentClickListener(commentClickListener)
            val bundle = Bundle()
            bundle.putString("dynamic_type", "goods_comment")
            bundle.putLong("bundle_application_source_id", sourceId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
