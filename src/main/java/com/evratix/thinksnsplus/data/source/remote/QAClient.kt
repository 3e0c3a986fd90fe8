/*
 * Declares the Retrofit HTTP calls for question-and-answer entries, each returning an RxJava
 * Observable that emits the parsed response body. Subscribing starts the request, and several
 * paths are shared so that one URL serves more than one HTTP verb.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * @Describe 问答 api
 */
interface QAClient {

    companion object {
        const val APP_PATH_CREATE_QA = "api/v2/wendas"
        const val APP_PATH_EDIT_QA = "api/v2/wendas/{id}"
        /**
         * This is the same string as the edit path: GET reads one entry here and DELETE removes
         * it, so only the verb differs.
         */
        const val APP_PATH_GET_QA_BY_ID = "api/v2/wendas/{id}"
        const val APP_PATH_GET_QAS = "api/v2/wendas"
        /**
         * PATCH on this path favorites the entry and DELETE removes the favorite, both keyed by
         * the same id.
         */
        const val APP_PATH_GOLLECT_QA = "api/v2/wendas/{id}/favorite"
        /**
         * The report is posted form-encoded with a single reason field, and its id is passed as a
         * String, not an Int.
         */
        const val APP_PATH_REPORT_QA = "api/v2/wendas/{id}/reports"
    }


    /**
     * 创建问答
     */
    @POST(APP_PATH_CREATE_QA)
    fun createQA(@Body requestBean: QACreatReqeustBean): Observable<QABean>

    /**
     * 编辑问答
     */
    @PATCH(APP_PATH_EDIT_QA)
    fun editQA(@Path("id") qaID: Int, @Body requestBean: QACreatReqeustBean): Observable<QABean>

    /**
     * 问答列表
     */
    @GET(APP_PATH_GET_QAS)
    fun getQAs( @Query("id") beforeID: String?, @Query("author_id")userID: Long?,@Query("category_id")categoryID: String?,
                @Query("trashed")trashed:String?,@Query("recommend")recommend:Int?,@Query("keyword")keyword:String?
                ,@Query("liked")liked:String?,@Query("favorited")favorited:String?,@Query("list_type")listType:String?,
                @Query("offset")offset:Int,@Query("limit")limit:Int?,  @Query("order")order:String?,
                @Query("with")with:String?, @Query("firstAnswer")firstAnswer: Boolean = true
                 ): Observable<List<QABean>>

    /**
     * 获取问答详情
     */
    @GET(APP_PATH_GET_QA_BY_ID)
    fun getQAyId(@Path("id") qaId: Int, @Query("with") with: String = "author.verification"): Observable<QABean>

    /**
     * 问答删除
     */
    @DELETE(APP_PATH_GET_QA_BY_ID)
    fun delete(@Path("id") qaId: Int): Observable<Any>

    /**
     * 问答收藏
     */
    @PATCH(APP_PATH_GOLLECT_QA)
    fun collect(@Path("id") qaId: Int): Observable<Any>

    /**
     * 取消收藏问答
     */
    @DELETE(APP_PATH_GOLLECT_QA)
    fun delCollect(@Path("id") qaId: Int): Observable<Any>

    /**
     * 举报问答
     */
    @FormUrlEncoded
    @POST(APP_PATH_REPORT_QA)
    fun report(@Path("id") id: String, @Field("reason") reason: String): Observable<ReportResultBean>




}
