/*
 * Drives a shop goods list screen: it reads filters such as keywords, category, brand, collect
 * flag and type from the view, requests pages of goods from ShopRepository and passes results or
 * errors back to the view. It also loads brands, categories (cache first, then network), the first
 * cached shop advert and the shopping cart count for the same screen. Sharing a goods item goes
 * through a lazily built UmengSharePolicyImpl, and this presenter is its callback listener. On a
 * successful share it queues a background task and bumps the item's share count in the list. The
 * list request is held in one field, so each new request cancels the previous one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Locale
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class GoodsListPresenter @Inject constructor(rootView: GoodsListContract.View) : AppBasePresenter<GoodsListContract.View>(rootView), GoodsListContract.Presenter, OnShareCallbackListener {
    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl
    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    /**
     * Holds the latest goods list request so releaseRequst can cancel it; it is also registered
     * through addSubscrebe with the other requests.
     */
    private var subscription: Subscription? = null

    /**
     * Built on the first shareGoods call from the hosting fragment's activity and reused after
     * that; onSuccess reports the share task only when this exists and has content set.
     */
    private var umengSharePolicy: UmengSharePolicyImpl? = null
    /**
     * There is no local goods cache, so the view always gets null here and the list depends on
     * requestNetData.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun getGoodsBrands() {
        // Fetches one page of BRAND_PAGE_SIZE (17) brands.
        val goodsBrands = mShopRepository.getGoodsBrands(pageSize = BRAND_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
                    override fun onSuccess(data: List<BrandBean>) {
                        mRootView.updateGoodsBrands(data)
                    }
                })
        addSubscrebe(goodsBrands)
    }

    override fun getGoodsCategories() {
        // Reads cached categories on the io thread and handles them on the main thread, so the DAO
        // access stays off the UI thread.
        val categoriesSubscrebe = Observable.create<MutableList<GoodsCategoriesBean>>({
            it.onNext(mGoodsCategoriesBeanGreenDao.getMultiDataFromCache())
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // With an empty cache the network list fills the cache on io before it reaches the
            // view, so the view waits for the network.
            if (it.isEmpty()) {
                val categories = mShopRepository.getGoodsCategories()
                        .observeOn(Schedulers.io())
                        .map {
                            // The table is cleared before saving, so it holds only the newest list
                            // and drops categories the server no longer returns.
                            mGoodsCategoriesBeanGreenDao.clearTable()
                            mGoodsCategoriesBeanGreenDao.saveMultiData(it)
                            it
                        }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                            override fun onSuccess(data: List<GoodsCategoriesBean>) {
                                mRootView.updateGoodsCategories(data)
                            }
                        })
                addSubscrebe(categories)
            } else {
                // Sorts by the sort field, largest first: with sort values 2 and 5, right minus
                // left is 2 − 5 = −3 when left is 5, so 5 comes first.
                it.sortWith(Comparator { left: GoodsCategoriesBean, right: GoodsCategoriesBean ->
                    right.sort - left.sort
                })
                // Cached categories are shown at once; the network refresh below only rewrites the
                // cache and does not update the view.
                mRootView.updateGoodsCategories(it)
                val categories = mShopRepository.getGoodsCategories()
                        .observeOn(Schedulers.io())
                        .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                            override fun onSuccess(data: List<GoodsCategoriesBean>) {
                                mGoodsCategoriesBeanGreenDao.clearTable()
                                mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                            }
                        })
                addSubscrebe(categories)
            }
        })
        addSubscrebe(categoriesSubscrebe)
    }

    override fun getShopTopAdvert() {
        // Emits the first advert of the locally stored shop advert list on a computation thread,
        // or null when none is stored; the view receives that null too.
        val sub = Observable.create<RealAdvertListBean>({
            val advertListBeanGreenDao = allAdvertListBeanGreenDao
            val allAdverListBean = advertListBeanGreenDao.getShopAdvert()
            val mAdvertListBeanList = allAdverListBean?.mRealAdvertListBeen
            if (mAdvertListBeanList == null || mAdvertListBeanList.isEmpty()) {
                it.onNext(null)
            } else {
                it.onNext(mAdvertListBeanList[0])
            }
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<RealAdvertListBean>() {

            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(realAdvertListBean: RealAdvertListBean?) {
                mRootView.showTopAdvert(realAdvertListBean)
            }
        })
        addSubscrebe(sub)
    }

    override fun getShoppingCartCount() {
        // A rapid repeat call, as judged by UIUtils.isFastClick, returns without a request, so the
        // count is not updated on that call.
        if (UIUtils.isFastClick()) {
            return
        }
        val sub = mShopRepository.getShoppingCartCount().subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
            override fun onSuccess(data: ShoppingCartCountBean) {
                mRootView.updateShoppingCartCount(data)
            }
        })
        addSubscrebe(sub)
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * WeChat and Moments shares get no success snackbar here; every other platform does.
     */
    override fun onSuccess(share: Share, goodsId: Long?) {
        if (share !== Share.WEIXIN && share !== Share.WEIXIN_CIRCLE) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }
        // --分享任务--
        if (!isTourist && null != umengSharePolicy && umengSharePolicy!!.shareContent != null) {
            // Only logged-in users who shared through this presenter queue a PUT. With goodsId 42
            // the path is "api/v2/mall/commodities/42/hit-share"; without a goodsId it is
            // "api/v2/user-tasks/share".
            val backgroundRequestTaskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            val path = java.lang.String.format("api/v2/user-tasks/%s", "share")
            val goodsShares = String.format(Locale.getDefault(), "api/v2/mall/commodities/%s/hit-share", goodsId)
            backgroundRequestTaskBean.path = if (goodsId == null) path else goodsShares
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean)
        }
        // Scans the view's list for the first item with this id, adds one to its share_commodities
        // and refreshes only that row. Any exception, for example from an item that is not a
        // GoodsBean, is printed and leaves the counts as they were.
        if (goodsId != null) {
            try {
                val size = mRootView.listDatas.size
                var i = 0
                while (i < size) {
                    if ((mRootView.listDatas[i] as GoodsBean).id == goodsId) {
                        val userDoneStats = (mRootView.listDatas[i] as GoodsBean).user_done_stats
                        val userDoneStats1 = (mRootView.listDatas[i] as GoodsBean).user_done_stats
                        userDoneStats.share_commodities = userDoneStats1.share_commodities.toInt() + 1
                        mRootView.refreshData(i)
                        break
                    }
                    i++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onStart(share: Share) {}

    override fun onCustomCallBack(share: Share?) {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}

    /**
     * Stores nothing and always reports false.
     */
    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    /**
     * Cancels only the goods list request held in subscription; brand, category and other requests
     * are left running.
     */
    override fun releaseRequst() {
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }

    }

    /**
     * The earlier list request is cancelled first, so an older response cannot arrive after a
     * newer one. A refresh sends a null offset; a load more uses the current list size, e.g. 40
     * items gives offset 40 with limit 20.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        releaseRequst()
        var offset: Int? = null
        if (isLoadMore) {
            offset = mRootView.listDatas.size
        }
        val brandId: Int? = mRootView.brandId

        val tempObservable: Observable<List<GoodsBean>>
        // Branches are checked in order: collect "only", then type 5 (goodsType "score"), then a
        // non-zero category id, else the default query.
        if ("only" == mRootView.collect) {
            val collect: String? = mRootView.collect
            val userId: Long? = mRootView.userId
            val searchValue: String? = mRootView.keyWords
            // Without keywords, topped goods come first, then the newest; with keywords the order
            // is by update time alone.
            var sortType: String? = "topped_at desc, updated_at desc"
            if (!TextUtils.isEmpty(mRootView.keyWords)) {
                sortType = "updated_at desc"
            }
            tempObservable = mShopRepository.getGoodsList(userId, keyWords = searchValue, collect = collect, offset = offset,
                    limit = 20, sortType = sortType, brandId = brandId, goodsType = null)
        } else if (5 == mRootView.type) {
            val collect: String? = mRootView.collect
            val userId: Long? = mRootView.userId
            val searchValue: String? = mRootView.keyWords
            var sortType: String? = "topped_at desc, updated_at desc"
            if (!TextUtils.isEmpty(mRootView.keyWords)) {
                sortType = "updated_at desc"
            }
            tempObservable = mShopRepository.getGoodsList(userId, keyWords = searchValue, collect = collect, offset = offset,
                    limit = 20, sortType = sortType, brandId = brandId, goodsType = "score")
        } else if (null != mRootView.currenCategoryId && (null == mRootView.currenCategoryId || 0L != mRootView.currenCategoryId)) {
            val categoryId: Long? = mRootView.currenCategoryId
            val collect: String? = mRootView.collect
            val userId: Long? = mRootView.userId
            val searchValue: String? = mRootView.keyWords
            // Only anonymous browsing without keywords (no userId and empty keywords) narrows the
            // goods type to "member".
            val goodsType: String? = if (mRootView.userId == null && mRootView.keyWords.isNullOrEmpty()) "member" else null
            var sortType: String? = "updated_at desc"
            if (TextUtils.isEmpty(mRootView.keyWords)) {
                // Without keywords the category's own topped order leads the sort.
                if (null != mRootView.currenCategoryId) {
                    sortType = "category_topped_at desc, updated_at desc"
                } else {
                    sortType = "topped_at desc, updated_at desc"
                }
            }
            tempObservable = mShopRepository.getGoodsList(userId, categoryId, keyWords = searchValue, collect = collect,
                    offset = offset, limit = 20, sortType = sortType, brandId = brandId, goodsType = goodsType)
        } else {
            val collect: String? = mRootView.collect
            val userId: Long? = mRootView.userId
            val searchValue: String? = mRootView.keyWords
            val goodsType: String? = if (mRootView.userId == null && mRootView.keyWords.isNullOrEmpty()) "member" else null
            var sortType: String? = "topped_at desc, updated_at desc"
            if (!TextUtils.isEmpty(mRootView.keyWords)) {
                sortType = "updated_at desc"
            }
            tempObservable = mShopRepository.getGoodsList(userId, keyWords = searchValue, collect = collect, offset = offset,
                    limit = 20, sortType = sortType, brandId = brandId, goodsType = goodsType)
        }

        // On success the page goes to the view and the keywords are saved to history. On failure
        // or exception the base handling runs first, then the view gets onResponseError with the
        // throwable, or null for a server failure.
        val goodsDatas = tempObservable
                .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                    override fun onSuccess(data: List<GoodsBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                        saveSearchHistory()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // Kept so the next requestNetData or releaseRequst can cancel this request.
        subscription = goodsDatas
        addSubscrebe(goodsDatas)
    }

    /**
     * A missing bitmap stops the share with an error message. The view must be a Fragment to build
     * the share policy. positon 0 shares to WeChat and 1 to Moments; any other value sets the
     * content but shares nothing.
     */
    override fun shareGoods(goodsBean: GoodsBean, bitmap: Bitmap?, positon: Int) {
        if (bitmap == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (umengSharePolicy == null) {
            if (mRootView as? Fragment == null) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
            umengSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        shareContent.type = 9
        shareContent.setBitmap(bitmap)
        shareContent.resourceId = goodsBean.id
        shareContent.title = goodsBean.title
        shareContent.content = goodsBean.top_text
        // The web link and the mini program path are both built from the goods id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        // 分享小程序
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS,
                goodsBean.id)
        // The content is set before sharing, so onSuccess finds shareContent non-null and can
        // queue the share task.
        umengSharePolicy!!.setShareContent(shareContent)
        when (positon) {
            0 -> {
                umengSharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
            }
            1 -> {
                umengSharePolicy!!.shareMoment((mRootView as Fragment).activity, this)
            }
        }
    }

    /**
     * Runs only after a successful list response. Empty keywords are skipped; the rest are saved
     * under the goods history mode.
     */
    private fun saveSearchHistory() {
        if (!TextUtils.isEmpty(mRootView.keyWords)) {
            mSearchHistoryBeanGreenDao.saveHistoryData(mRootView.keyWords, SearchModel.HISTORY_MODE_GOODS.value)
        }
    }

    companion object {
        /**
         * Page size for getGoodsBrands.
         */
        const val BRAND_PAGE_SIZE = 17
    }

}
