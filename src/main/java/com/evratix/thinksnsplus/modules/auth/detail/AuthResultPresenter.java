/*
 * Loads the current authentication info from NewAuthRepository and passes its name and ID number
 * to the view. Each call to loadAuthInfo makes one new subscription. On success the view's
 * showAuthInfo is called; a failure reply runs the base handler and then showMessage with its
 * text; an exception goes to handleException.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

import javax.inject.Inject;

import rx.Subscription;

public class AuthResultPresenter extends AppBasePresenter<AuthResultContract.View>
        implements AuthResultContract.Presenter {

    @Inject
    public NewAuthRepository newAuthRepository;

    @Inject
    public AuthResultPresenter(AuthResultContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadAuthInfo() {

        Subscription subscription = newAuthRepository.getAuthInfo()
                .subscribe(new BaseSubscribeForV2<AuthInfoBean>() {
                    @Override
                    public void onFailure(String s, int code) {
                        super.onFailure(s, code);
                        mRootView.showMessage(s);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleException(throwable);
                    }

                    @Override
                    public void onSuccess(AuthInfoBean authInfoBean) {
                        // Both fields are read here and passed on unchanged; a null bean would
                        // throw before the view is reached.
                        mRootView.showAuthInfo(authInfoBean.getName(), authInfoBean.getIdNo());
                    }
                });

        // The subscription is handed to the base presenter through addSubscrebe rather than kept
        // in a field of this class.
        addSubscrebe(subscription);
    }
}
