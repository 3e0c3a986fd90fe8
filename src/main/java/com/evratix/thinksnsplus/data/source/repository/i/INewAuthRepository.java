package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;

import rx.Observable;

/**
 * Real-name authentication and Alipay binding calls; each returns an Observable that does nothing
 * until subscribed.
 */
public interface INewAuthRepository {

    Observable<AuthInfoBean> getAuthInfo();

    /**
     * Starts a verification for this name and ID number.
     */
    Observable<FaceBean> getFaceId(String name, String idcard);

    /**
     * Sends the order number and nonce of the liveness check that passed; the server matches them
     * to the verification that getFaceId started.
     */
    Observable<AuthResultBean> postVerification(String orderNo, String nonce);

    /**
     * @param type 账户类型, 如支付宝：alipay
     *             账户详情
     */
    Observable<AliPayBean> postAliPayDetail(String type);

    /**
     * @param aliAccount     支付宝账号
     * @param verifiableCode 手机验证码
     *                       绑定支付宝
     */
    Observable<BaseBean> postBindAliPay(String aliAccount, String verifiableCode);
}
