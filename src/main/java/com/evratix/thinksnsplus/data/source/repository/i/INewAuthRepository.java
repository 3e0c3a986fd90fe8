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
     * Takes the same name and ID number as postVerification below.
     */
    Observable<FaceBean> getFaceId(String name, String idcard);

    /**
     * Sends name and idCard without a face id, so it does not depend on getFaceId having run
     * first.
     */
    Observable<AuthResultBean> postVerification(String name, String idCard);

    /**
     * @param aliAccount 支付宝账号
     *                   认证详情提交
     */
    Observable<AliPayBean> postAliPayDetail(String aliAccount);

    /**
     * @param aliAccount 支付宝账号
     * @param password   支付密码
     *                   绑定支付宝
     */
    Observable<BaseBean> postBindAliPay(String aliAccount, String password);
}
