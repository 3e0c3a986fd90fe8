/*
 * Fills the brand chooser from the network only, with the search term taken from the view on each
 * request. Only one request is outstanding at a time, because a new one cancels the last. Every
 * result, failure or exception is passed back to the view with the same isLoadMore flag, so the
 * list knows whether to replace its rows or append to them.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Subscription
import javax.inject.Inject

/**
 * Loads the brands matching the view's keywords, 20 a page by offset; nothing is cached.
 */
@FragmentScoped
class GoodsBrandListPresenter @Inject constructor(rootView: GoodsBrandListContract.View) :
        AppBasePresenter<GoodsBrandListContract.View>(rootView), GoodsBrandListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * The request in flight, kept so that the next request can cancel it.
     */
    private var subscription: Subscription? = null

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always reports an empty cache, whether the list is refreshing or loading more.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A newer keyword replaces the request still in flight.
        subscription?.unsubscribe()
        // Loading more starts after the rows already shown, while a refresh starts at 0. With 40
        // brands shown, the next page asks for offset 40, brands 40 to 59.
        val offset = if (isLoadMore) mRootView.listDatas.size else 0
        subscription = mShopRepository.getGoodsBrands(mRootView.getKeyWords(), offset, PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
                    override fun onSuccess(data: List<BrandBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A server-side failure carries no throwable, so null is passed on and the
                        // message and code are dropped.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // Also handed to the base presenter's subscription list.
        addSubscrebe(subscription!!)
    }

    override fun insertOrUpdateData(data: MutableList<BrandBean>, isLoadMore: Boolean): Boolean = false

    /**
     * Visibility changes trigger nothing here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}

    companion object {
        const val PAGE_SIZE = 20
    }
}
