/*
 * Declares the HTTP endpoints behind the pension, sign-in, invite, wallet, notice and food-stamp
 * screens, each as a Retrofit method returning an RxJava 1 Observable of the parsed bean or bean
 * list. Paged lists send a page number as a query parameter. Form posts send their arguments as
 * url-encoded fields. Ids in a {id} segment come from a String argument.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.beans.pension.AliPayBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The request is made only when the returned Observable is subscribed, so calling a method without
 * subscribing sends nothing.
 */
public interface PensionClient {

    /**
     * 养老金首页
     *
     * @return
     */
    @GET("/api/v2/pensions")
    Observable<PensionBean> gePensions();

    /**
     * 活期存款
     *
     * @return
     */
    @GET("api/v2/pensions/demand-deposit")
    Observable<PensionCurrentBean> getCurrentDeposit();

    /**
     * 活期存入
     *
     * @return
     */
    @POST("api/v2/pensions/deposit")
    @FormUrlEncoded
    Observable<BaseBean> postDeposit( @Field("id") int id,@Field("amount") int amount);

    /**
     * 我的养老金
     *
     * @return
     */
    @GET("api/v2/pensions/pension")
    Observable<PensionMyBean> getPensionMy();


    /**
     * 养老金存入凭证
     *
     * @return
     */
    @GET("api/v2/pensions/receipt")
    Observable<List<PensionReceiptBean>> getReceipt(@Query("page") int page);


    /**
     * 养老金当前
     *
     * @return
     */
    @GET("api/v2/pensions/list")
    Observable<List<PensionPropertyBean>> getPensionCurrentList(@Query("page") int page);

    /**
     * 养老金提取
     *
     * @return
     */
    @GET("api/v2/pensions/extract")
    Observable<BaseBean> getPensionExtract();


    /**
     * 养老金我的定期
     *
     * @return
     */
    @GET("api/v2/pensions/regular")
    Observable<PensionFixedBean> getPensionFixed();


    /**
     * 养老金卡
     *
     * @return
     */
    @GET("api/v2/pensions/card")
    Observable<PensionCardBean> getPensionCard();


    /**
     * Same PensionCardBean response as getPensionCard, but read from the pension-card path instead
     * of card, so callers can swap the two without changing their parsing.
     */
    @GET("api/v2/pensions/pension-card")
    Observable<PensionCardBean> getPensionCardNew();

    /**
     * 养老金食品券
     *
     * @return
     */
    @GET("api/v2/pensions/foodstamp")
    Observable<FoodStampBean> getFoodStamp();

    /**
     * 养老金食品券奖励明细
     *
     * @param page
     * @return
     */
    @GET("api/v2/pensions/foodstamp/reward")
    Observable<List<RewardBean>> getReward(@Query("type")int type,@Query("page") int page);

    /*****************首页接口***********************************/

    /**
     * 签到详情
     *
     * @return
     */
    @GET("api/v2/sign/detail")
    Observable<SignBean> getSignDetail();


    /**
     * 领取签到奖励
     *
     * @return
     */
    @GET("api/v2/pensions/signin-ad")
    Observable<BaseBean> finishSignTask();


    /**
     * 任务完成接口
     *
     * @param type 任务 id
     * @return
     */
    @GET("api/v2/pensions/hit-red")
    Observable<BaseBean> finishTask(@Query("mission_id") int type);

    /**
     * The user endpoint is parsed only as BaseBean, so callers see just the fields BaseBean
     * declares.
     */
    @GET("api/v2/user")
    Observable<BaseBean> getUser();

    /**
     * 邀请好友首页
     *
     * @return
     */
    @GET("api/v2/user/invite")
    Observable<InviteInfoBean> getInviteInfo();

    /**
     * 邀请列表
     *
     * @param type 邀请类型
     * @param page
     * @return
     */
    @GET("api/v2/user/invite-list")
    Observable<List<InviteBean>> getInviteList(@Query("type") int type, @Query("page") int page);

    /**
     * 邀请二维码
     *
     * @return
     */
    @GET("api/v2/user/invite-info")
    Observable<InviteQrBean> getInviteQrInfo();


    /************************************ 个人中心************************/

    /**
     * 钱包首页
     *
     * @return
     */
    @GET("api/v2/wallet")
    Observable<WalletBean> getWallet();

    /**
     * 收益账明细
     *
     * @param page
     * @param type 奖励类型
     * @return
     */
    @GET("api/v2/wallet/reward")
    Observable<List<RewardBean>> getWalletReward(@Query("page") int page,@Query("type") int type);

    /**
     * 绑定支付宝
     *
     * @param account 支付宝账号
     * @return
     */
    @POST("api/v2/wallet/bind-ali")
    @FormUrlEncoded
    Observable<BaseBean> bindAliPay(@Field("account") String account);

    /**
     * Returns the stored ali account as an AliPayBean; the matching write is bindAliPay, which
     * posts the account as a form field.
     */
    @GET("api/v2/wallet/show-ali")
    Observable<AliPayBean> getAliInfo();

    /**
     * Each call returns one page of notices, chosen by page=N in the query string.
     */
    @GET("api/v2/message/list")
    Observable<List<NoticeBean>> getNoticeList(@Query("page") int page);

    @POST("api/v2/announcement/read/{id}")
    Observable<BaseBean> postReadAnnouncement(@Path("id") String id);

    /**
     * Returns the wallet options as a single ExtraOptionBean rather than a list, unlike
     * getConversionOptions.
     */
    @GET("api/v2/wallet/options")
    Observable<ExtraOptionBean> getExtraOptions();

    @GET("api/v2/wallet/withdraw-list")
    Observable<List<ExtraRecordBean>> getRecordList(@Query("page") int page);

    @POST("api/v2/wallet/withdraw/{id}")
    @FormUrlEncoded
    Observable<BaseBean> withDraw(@Path("id") String id,@Field("type") String pwd);

    /**
     * 食品券兑换选项
     *
     * @return
     */
    @GET("api/v2/pensions/foodstamp/options")
    Observable<List<OptionBean>> getConversionOptions();


    /**
     * The leading slash makes Retrofit resolve this from the host root, ignoring any path in the
     * base URL, unlike the relative paths above.
     */
    @GET("/api/v2/pensions/foodstamp/exchange/{id}")
    Observable<BaseBean> getExchange(@Path("id") String id);

    /**
     * Also resolved from the host root because of the leading slash; page selects which page of
     * food-stamp records comes back.
     */
    @GET("/api/v2/pensions/ftp-list")
    Observable<List<FoodStampRecordBean>> getFoodStampRecordList(@Query("page") int page);

}
