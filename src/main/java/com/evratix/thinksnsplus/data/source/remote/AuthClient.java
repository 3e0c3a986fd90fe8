package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import retrofit2.http.PATCH;
import rx.Observable;

/**
 * Retrofit service for the signed-in session.
 */
public interface AuthClient {

    /** A new token for the one the request carries, which stops working. */
    @PATCH("api/v2/auth/refresh")
    Observable<AuthBean> refreshToken();
}
