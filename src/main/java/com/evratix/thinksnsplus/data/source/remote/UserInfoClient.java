package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.RecommendCenterBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit service for the signed-in user.
 */
public interface UserInfoClient {

    /** Today's check-in. */
    @PUT("api/v2/user/checkin")
    Observable<CheckInBean> checkIn();

    /** The users with these phone numbers. */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> getUsersByPhone(@Query("phone") List<String> phones);

    /** A page of the recommend center's apps. */
    @GET("api/v2/apps")
    Observable<ArrayList<RecommendCenterBean>> getAppList(@Query("page") int page);

    /** One user by id. */
    @GET("api/v2/users/{id}")
    Observable<UserInfoBean> getUserInfo(@Path("id") Long id);

    /**
     * Follow and unfollow share the path, differing only in method. The body is raw ResponseBody,
     * which must be read or closed.
     */
    @PUT("api/v2/user/followings/{id}")
    Observable<ResponseBody> followUser(@Path("id") long userId);

    /**
     * A long id, so it can never be null here.
     */
    @DELETE("api/v2/user/followings/{id}")
    Observable<ResponseBody> unfollowUser(@Path("id") long userId);
}
