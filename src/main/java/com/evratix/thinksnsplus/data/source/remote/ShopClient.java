/*
 * Retrofit interface for mall reads, each returning an RxJava Observable with no request body; the
 * list calls page with offset and limit, and the rest take no arguments.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit service; it holds the calls that the app makes.
 */
public interface ShopClient {

    /** Goods by seller, category, keyword, the user's collection ("only"), brand and type, paged by offset. */
    @GET("api/v2/mall/commodities")
    Observable<List<GoodsBean>> getGoodsList(@Query("user") Long userId, @Query("category") Long categoryId,
                                             @Query("keyword") String keyWords, @Query("collect") String collect,
                                             @Query("offset") Integer offset, @Query("limit") int limit,
                                             @Query("sort") String sortType, @Query("brand") Integer brandId,
                                             @Query("type") String goodsType);

    @GET("api/v2/mall/brands")
    Observable<List<BrandBean>> getGoodsBrands(@Query("keyword") String keyWords, @Query("offset") Integer offset,
                                               @Query("limit") int limit);

    /**
     * The whole category list comes in one call; it takes no paging arguments.
     */
    @GET("api/v2/mall/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    /**
     * Answers a count object only; the cart's contents are not fetched here.
     */
    @GET("api/v2/mall/cart/count")
    Observable<ShoppingCartCountBean> getShoppingCartCount();

    @GET("api/v2/mall/merchant/check")
    Observable<MerchantInfoCheckBean> checkMerchantInfo();

    /**
     * Takes no arguments; the answer is one config object, not a list.
     */
    @GET("api/v2/vip/config")
    Observable<VipConfigBean> getVipConfig();

    /** Every advert space with its adverts. */
    @GET("api/v2/advertisingspace")
    Observable<List<AllAdverListBean>> getAdvertSpaces();
}
