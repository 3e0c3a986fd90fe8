/*
 * Pairs the auth screen's view and presenter in two rounds: auth fetches a face-check request and
 * hands it to startAuth, then authVerification sends the check result and ends in showAuthResult.
 */
package com.evratix.thinksnsplus.modules.auth;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.FaceBean;

public interface AuthContract {
    interface View extends IBaseView<Presenter> {

        /**
         * 开始认证
         *
         * @param faceBean 认证请求参数
         */
        void startAuth(FaceBean faceBean);


        void showAuthResult(String idNo, String fullName);
    }

    interface Presenter extends IBasePresenter {
        void auth(String fullName, String idNo);

        void authVerification(String verifyData, String verifyToken);
    }
}
