package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesJoinBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit service; it holds the calls that the app makes.
 */
public interface ActivitiesClient {

    /** Events by keyword, category, city and creator (each optional), recommended first. */
    @GET("api/v2/events")
    Observable<List<ActivitiesBean>> getActivities(@Query("keyword") String keyword, @Query("category") Integer categoryId,
                                                   @Query("city") String city, @Query("user") Integer userId,
                                                   @Query("offset") int offset, @Query("limit") int limit);

    /** The signed-in user's collected events. */
    @GET("api/v2/events/collections")
    Observable<List<ActivitiesBean>> getCollectedActivities(@Query("offset") int offset, @Query("limit") int limit);

    /** A user's marks on events: "want-join" or "interested". */
    @GET("api/v2/users/{user}/events/{mark}")
    Observable<List<ActivitiesJoinBean>> getUserMarkedActivities(@Path("user") long userId, @Path("mark") String mark,
                                                                 @Query("after") Long after, @Query("offset") int offset,
                                                                 @Query("limit") int limit, @Query("type") String type);

    /** The users who marked an event: type 4 interested, 3 want to join. */
    @GET("api/v2/events/{id}/users")
    Observable<List<ActivitiesUserBean>> getActivityUsers(@Path("id") int eventId, @Query("type") int type,
                                                          @Query("offset") int offset, @Query("limit") int limit);
}
