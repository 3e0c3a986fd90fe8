/*
 * Runs the two server calls of the identity check for AuthFragment. auth asks the repository for a
 * face-check request built from the name and ID number and passes it to startAuth.
 * authVerification posts the liveness result and passes the confirmed ID number and name to
 * showAuthResult. Either failure runs the base handling and then shows the error text.
 */
package com.evratix.thinksnsplus.modules.auth;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

import javax.inject.Inject;

public class AuthPresenter extends AppBasePresenter<AuthContract.View> implements AuthContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public NewAuthRepository authRepository;

    @Inject
    public AuthPresenter(AuthContract.View view) {
        super(view);
    }

    @Override
    public void auth(String fullName, String idNo) {
        authRepository.getFaceId(fullName, idNo).subscribe(new BaseSubscribeForV2<FaceBean>() {
            @Override
            public void onFailure(String text, int position) {
                super.onFailure(text, position);
                mRootView.showMessage(text);
            }

            @Override
            public void onSuccess(FaceBean responseBean) {
                mRootView.startAuth(responseBean);
            }
        });
    }

    @Override
    public void authVerification(String orderNo, String nonce) {
        authRepository.postVerification(orderNo, nonce).subscribe(new BaseSubscribeForV2<AuthResultBean>() {
            @Override
            public void onFailure(String text, int position) {
                super.onFailure(text, position);
                mRootView.showMessage(text);
            }

            @Override
            public void onSuccess(AuthResultBean responseBean) {
                // The argument order matches showAuthResult: ID number first, then name.
                mRootView.showAuthResult(responseBean.getIdNo(), responseBean.getName());
            }
        });
    }
}
