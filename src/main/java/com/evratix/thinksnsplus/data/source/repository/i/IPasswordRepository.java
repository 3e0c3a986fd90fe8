/*
 * Adds password recovery and password change to the inherited verification-code requests.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.baseproject.cache.CacheBean;

import rx.Observable;

public interface IPasswordRepository extends IVertifyCodeRepository {
    /**
     * Recovery takes the phone, new password, code and country code together.
     */
    Observable<CacheBean> findPasswordV2(String phone, String psw, String verify_code, String country_code);

    Observable<Object> changePasswordV2(String old, String psw);
}
