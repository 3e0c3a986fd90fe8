/*
 * Forwards identity-verification and Alipay-binding calls to the injected AuthClient. Every method
 * returns the client's Observable after adding the same two steps. The network work is subscribed
 * on the io scheduler and results are delivered on the Android main thread. Because of that,
 * subscribers can update views directly but must not block. No arguments are checked or changed,
 * and no results are cached, so each subscription sends a new request.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.INewAuthRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAuthRepository implements INewAuthRepository {

    /**
     * Resolved once in the constructor and reused by every call. The constructor takes no copy and
     * does no checking of it.
     */
    public AuthClient authClient;

    @Inject
    public NewAuthRepository(ServiceManager serviceManager) {
        // Requires a fully built ServiceManager at injection time; the client is fetched once, not
        // per request.
        authClient = serviceManager.getAuthClient();
    }


    @Override
    public Observable<AuthInfoBean> getAuthInfo() {
        return authClient.getAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AliPayBean> postAliPayDetail(String type) {
        return authClient.postAliPayDetail(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FaceBean> getFaceId(String name, String idCard) {
        return authClient.getFaceId(name, idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The account and code are passed through unchecked; empty or null values reach the server as
     * given.
     */
    @Override
    public Observable<BaseBean> postBindAliPay(String account, String verifiableCode) {

        return authClient.postBindAliPay(account, verifiableCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AuthResultBean> postVerification(String orderNo, String nonce) {
        // The orderNo and nonce are passed through as given, typically values from an earlier
        // getFaceId result that the caller supplies.
        return authClient.postVerification(orderNo, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
