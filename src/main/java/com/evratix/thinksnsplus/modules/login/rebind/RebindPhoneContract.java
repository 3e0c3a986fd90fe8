/*
 * Pairs the presenter's two requests, sending a code to a phone and rebinding with phone and code,
 * with the View callbacks RebindPhoneFragment implements for the code button and a successful
 * rebind.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface RebindPhoneContract {

    interface Presenter extends IBaseTouristPresenter {

        void reBind(String phone, String verifyCode);

        void getVertifyCode(String phone);
    }

    interface View extends IBaseView<Presenter> {

        void reBindSuccess(String msg);

        void setVerifyCodeBtText(String text);

        void setVerifyCodeLoading(boolean show);

        void setVerifyCodeBtEnabled(boolean enabled);
    }
}
