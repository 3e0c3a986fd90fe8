package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckPhoneBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.beans.PhoneInfoBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Retrofit service for the signed-in session, real-name verification, the Alipay account and
 * verification codes.
 */
public interface AuthClient {

    /** A new token for the one the request carries, which stops working. */
    @PATCH("api/v2/auth/refresh")
    Observable<AuthBean> refreshToken();

    /** The signed-in user's verified name and ID number. */
    @GET("api/v2/user/certification")
    Observable<AuthInfoBean> getAuthInfo();

    /**
     * Starts a real-name verification for this name and ID number; the answer is what the face
     * liveness check needs.
     */
    @FormUrlEncoded
    @POST("api/v2/user/certification/face")
    Observable<FaceBean> getFaceId(@Field("name") String name, @Field("id_card") String idCard);

    /**
     * Ends a verification: the order number and nonce of the liveness check that passed.
     */
    @FormUrlEncoded
    @POST("api/v2/user/certification/verify")
    Observable<AuthResultBean> postVerification(@Field("order_no") String orderNo, @Field("nonce") String nonce);

    /**
     * @param type the account kind, such as alipay
     */
    @GET("api/v2/user/pay-account/{type}")
    Observable<AliPayBean> postAliPayDetail(@Path("type") String type);

    /** Binds an Alipay account, checked with the code sent to the user's phone. */
    @FormUrlEncoded
    @POST("api/v2/user/pay-account/alipay")
    Observable<BaseBean> postBindAliPay(@Field("account") String account, @Field("verifiable_code") String verifiableCode);

    /** Sends a code to the phone of an existing user. The answer is an object with a message. */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getMemberVertifyCode(@Field("phone") String phone);

    /** Sends a code to a phone no user has yet. The answer is an object with a message. */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getNonMemberVertifyCode(@Field("phone") String phone);

    /** The signed-in user's phone, whole and hidden. */
    @GET("api/v2/user/phone")
    Observable<PhoneInfoBean> getPhoneInfo();

    /** Whether the signed-in user has a phone bound. */
    @GET("api/v2/user/phone/check")
    Observable<CheckPhoneBean> getCheckPhone();

    /** Binds the user to a new phone, checked with the code sent to that phone. */
    @FormUrlEncoded
    @POST("api/v2/user/phone")
    Observable<BaseBean> rebindPhone(@Field("phone") String phone, @Field("verifiable_code") String verifiableCode);

    /** Moves the user to the new phone: the code sent to the current phone, then the one sent to the new phone. */
    @FormUrlEncoded
    @PATCH("api/v2/user/phone")
    Observable<BaseBean> postChangePhone(@Field("old_code") String oldCode, @Field("new_code") String newCode);

    /**
     * Reports an item of this kind (feeds, comments, users, groups, goods, knowledges, chapters,
     * news, activities) for the reason given.
     */
    @FormUrlEncoded
    @POST("api/v2/reports/{type}/{id}")
    Observable<ReportResultBean> report(@Path("type") String type, @Path("id") String id, @Field("reason") String reason);
}
