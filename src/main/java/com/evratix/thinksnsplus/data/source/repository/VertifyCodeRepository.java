package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks the server to send a verification code to a phone. Each call runs on the io scheduler and
 * delivers on the Android main thread; the answer is the server's object with its message.
 */
public class VertifyCodeRepository {

    /**
     * Taken from the ServiceManager when the repository is built; both requests below go through
     * it.
     */
    public AuthClient authClient;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        authClient = serviceManager.getAuthClient();
    }

    /**
     * For a phone that already belongs to a user.
     */
    public Observable<Object> getMemberVertifyCode(String phone) {
        return authClient.getMemberVertifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For a phone that no user has yet.
     */
    public Observable<Object> getNonMemberVertifyCode(String phone) {
        return authClient.getNonMemberVertifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
