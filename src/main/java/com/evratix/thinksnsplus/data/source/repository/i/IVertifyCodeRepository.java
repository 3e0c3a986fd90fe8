/*
 * Declares requests for verification codes by phone or by email, in member and non-member
 * variants, plus a check of a received code.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.BaseBean;

import rx.Observable;

/**
 * @Describe 申请验证码
 */

public interface IVertifyCodeRepository {
    /**
     * 获取手机验证码
     */
    Observable<Object> getMemberVertifyCode(String phone);

    /**
     * 获取非机构邮箱验证码
     */
    Observable<Object> getNonMemberVerifyCodeByEmail(String email);

    /**
     * 获取机构邮箱验证码
     */
    Observable<Object> getMemberVerifyCodeByEmail(String email);

    /**
     * 获取非机构手机验证码
     */
    Observable<Object> getNonMemberVertifyCode(String phone);

    /**
     * The check emits a BaseBean, whereas the request methods emit Object.
     */
    Observable<BaseBean> postCheckCode(String code);
}
