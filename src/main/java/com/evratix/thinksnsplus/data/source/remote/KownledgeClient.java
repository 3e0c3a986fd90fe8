/*
 * Retrofit interface for knowledge items and their categories, each call an RxJava Observable;
 * items are created or edited from a SendKownledgeBean sent as the request body, while categories
 * are added through form fields.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Retrofit service; it holds the calls that the app makes.
 */
public interface KownledgeClient {

    @GET("api/v2/knowledge/categories")
    Observable<List<KownCategorysBean>> getKnowledgeCategories();

    @FormUrlEncoded
    @POST("api/v2/knowledge/categories")
    Observable<KownCategorysBean> addKownledgeCategoty(@Field("title") String title, @Field("type") int type);

    @POST("api/v2/knowledge")
    Observable<KownledgeBean> addKownledge(@Body SendKownledgeBean bean);

    /**
     * The id is a String here but a long in getKownledge; both fill the same path segment.
     */
    @PATCH("api/v2/knowledge/{id}")
    Observable<KownledgeBean> editKownledge(@Path("id") String id, @Body SendKownledgeBean bean);

    @GET("api/v2/knowledge/{id}")
    Observable<KownledgeBean> getKownledge(@Path("id") long id);
}
