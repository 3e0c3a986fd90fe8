/*
 * Forwards shop calls to the shop client, unchanged except for threading: each subscribes on the
 * io scheduler and delivers on the Android main thread. Kotlin default arguments let callers name
 * only the filters they need.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.AllAdverListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.ShopClient
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Shop calls to the server: goods, brands, categories, the cart and the merchant check.
 */
class ShopRepository @Inject constructor(serviceManager: ServiceManager) {

    /**
     * Read once from the service manager. The property reads below, such as goodsCategories, are
     * how Kotlin exposes the Java client's getter methods.
     */
    private val mShopClient: ShopClient = serviceManager.shopClient

    /**
     * Only userId has no default, so it must be passed, even as null. Filters left out are handed
     * to the client as null, and limit defaults to 20. Example: getGoodsList(null, categoryId = 5)
     * asks for up to 20 goods of category 5, with every other filter null.
     */
    fun getGoodsList(userId: Long?, categoryId: Long? = null, keyWords: String? = null, collect: String? = null,
                     offset: Int? = null, limit: Int = 20, sortType: String? = null, brandId: Int? = null,
                     goodsType: String? = null): Observable<List<GoodsBean>> {
        return mShopClient.getGoodsList(userId, categoryId, keyWords, collect, offset, limit, sortType, brandId, goodsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getGoodsBrands(keyWords: String? = null, offset: Int? = null, pageSize: Int = 20): Observable<List<BrandBean>> {
        // pageSize defaults to 20, as limit does in getGoodsList, and offset stays null unless
        // given.
        return mShopClient.getGoodsBrands(keyWords, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getGoodsCategories(): Observable<List<GoodsCategoriesBean>> {
        return mShopClient.goodsCategories
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getShoppingCartCount(): Observable<ShoppingCartCountBean> {
        return mShopClient.shoppingCartCount
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun checkMerchantInfo(): Observable<MerchantInfoCheckBean> {
        return mShopClient.checkMerchantInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAdvertSpaces(): Observable<List<AllAdverListBean>> {
        return mShopClient.advertSpaces
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
