/*
 * Declares the operations for binding and changing a phone number, each returning an RxJava
 * Observable.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckPhoneBean;
import com.evratix.thinksnsplus.data.beans.PhoneInfoBean;

import rx.Observable;

/**
 * @Describe 绑定手机号 修改手机号
 */

public interface IBindPhoneRepository {
    Observable<PhoneInfoBean> getPhoneInfo();

    Observable<CheckPhoneBean> getCheckPhone();

    /**
     * Takes two codes in one call, one for the old number and one for the new.
     */
    Observable<BaseBean> postChangePhone(String oldCode, String newCode);
}
