package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.PraiseBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit service for dynamics and their comments.
 */
public interface DynamicClient {

    /** A page of the dynamics of a list (recommended, newFollow, video), newest first, older than the dynamic maxId (0: from the newest). */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicList(@Query("type") String type, @Query("after") Long maxId, @Query("limit") int limit);

    /** The same for a list of one item's dynamics (type goods_comment: the goods' comments). */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getSourceDynamicList(@Query("type") String type, @Query("source") Long sourceId,
                                                             @Query("after") Long maxId, @Query("limit") int limit);

    /** One dynamic. */
    @GET("api/v2/feeds/{feed}")
    Observable<DynamicDetailBean> getDynamicDetail(@Path("feed") Long feedId);

    /**
     * Liking is a PUT and undoing it a DELETE on a different path. A null feedId makes Retrofit
     * throw when it builds the request.
     */
    @PUT("api/v2/feeds/{feed}/like")
    Observable<BaseBean> likeDynamic(@Path("feed") Long feedId);

    /**
     * Same Long feedId as likeDynamic; null is rejected in the path.
     */
    @DELETE("api/v2/feeds/{feed}/unlike")
    Observable<BaseBean> unlikeDynamic(@Path("feed") Long feedId);

    /** A page of a dynamic's comments after the comment maxId, in orderType's order. */
    @GET("api/v2/feeds/{feed}/comments")
    Observable<DynamicCommentBeanV2> getDynamicCommentList(@Path("feed") Long feedId, @Query("after") Long maxId,
                                                           @Query("order_type") int orderType, @Query("page") int page,
                                                           @Query("limit") int limit);

    /** Comments on a dynamic, replying to reply_user (0: to nobody); answers the stored comment. */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed}/comments")
    Observable<DynamicCommentBean> sendComment(@Path("feed") Long feedId, @Field("body") String content,
                                               @Field("reply_user") long replyUserId, @Field("comment_mark") Long commentMark);

    /**
     * Both ids are path values; a null one fails before any request is sent.
     */
    @DELETE("api/v2/feeds/{feed}/comments/{comment}")
    Observable<BaseBean> deleteComment(@Path("feed") Long feedId, @Path("comment") Long commentId);

    /**
     * The comment id is a String here but a Long in deleteComment; either becomes the same path
     * text.
     */
    @POST("api/v2/comments/{comment}/like")
    Observable<PraiseBean> likeComment(@Path("comment") String commentId);

    /** A page of the replies to a comment. */
    @GET("api/v2/comments/{comment}/replies")
    Observable<List<DynamicCommentBean>> getReplies(@Path("comment") String commentId, @Query("type") int type,
                                                    @Query("page") int page, @Query("after") long maxId,
                                                    @Query("limit") int limit);

    /**
     * Form-encoded: Retrofit leaves out a null body field rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("api/v2/comments/{comment}/replies")
    Observable<BaseBean> reply(@Path("comment") String commentId, @Field("body") String content);
}
