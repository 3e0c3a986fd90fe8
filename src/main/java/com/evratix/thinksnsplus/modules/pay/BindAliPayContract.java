/*
 * Pairs the binding screen's view and presenter. The presenter sends verification codes, binds an
 * account, loads account info and cancels its timer. The view receives back the send-button state,
 * the loading state, account info and bind results.
 */
package com.evratix.thinksnsplus.modules.pay;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AliPayBean;

public interface BindAliPayContract {
    interface View extends IBaseView<Presenter> {
        void setVertifyCodeBtEnabled(boolean enable);

        void setVertifyCodeBtText(String text);

        void setVertifyCodeLoadin(boolean loading);

        void showAliInfo(AliPayBean aliPayBean);

        /**
         * The argument is a message for the user, which the fragment shows as a toast.
         */
        void bindSuccess(String aliPayBean);

    }

    interface Presenter extends IBasePresenter {
        void sendCode(String phone);

        void bindAliPay(String account, String code);

        /**
         * 显示账户信息
         *
         * @param kind 账户类型, 如支付宝：alipay
         */
        void showAliInfo(String kind);

        /**
         * 取消定时
         */
        void cancelTimer();
    }
}
