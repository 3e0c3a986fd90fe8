package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Retrofit service; it holds the calls that the app makes.
 */
public interface CommonClient {

    /** Uploads one file into the storage channel ("public" or "private"). */
    @Multipart
    @POST("api/v2/files")
    Observable<UploadTaskResult> upload(@Query("channel") String channel, @Part MultipartBody.Part file);

    /** A background task's request to a path of the server (see BackgroundTaskManager). */
    @GET
    Observable<ResponseBody> get(@Url String path);

    /**
     * Like get, path replaces the relative URL. An absolute URL is used as it is, and a relative
     * one resolves against the base URL.
     */
    @POST
    Observable<ResponseBody> post(@Url String path);

    /**
     * No parameter carries a body; the call is only the path.
     */
    @PUT
    Observable<ResponseBody> put(@Url String path);

    /**
     * ResponseBody is read raw; the caller must consume or close it.
     */
    @DELETE
    Observable<ResponseBody> delete(@Url String path);
}
