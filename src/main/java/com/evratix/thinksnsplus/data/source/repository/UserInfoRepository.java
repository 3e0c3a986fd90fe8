/*
 * Wraps the user client's server calls, each subscribed on the io scheduler and delivered on the
 * Android main thread. getLocalUserInfoBeforeNet is the one call that reads the local user store
 * first and writes a server answer back into it, so a later call for the same id finds the user
 * locally; the other calls go to the server each time. The constructor takes the user client from
 * the service manager. The auth repository is set by field injection after construction, so it is
 * still unset while the constructor runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.RecommendCenterBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's calls to the server.
 */
public class UserInfoRepository {

    /**
     * Filled in after the constructor returns, by the members injector that the factory runs on
     * each new instance.
     */
    @Inject
    AuthRepository mAuthRepository;

    private final UserInfoClient mUserInfoClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    public Observable<CheckInBean> checkIn() {
        return mUserInfoClient.checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<UserInfoBean>> getUsersByPhone(List<String> phones) {
        return mUserInfoClient.getUsersByPhone(phones)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<RecommendCenterBean>> getAppList(int page) {
        return mUserInfoClient.getAppList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The user from the local store, else from the server (then stored). */
    public Observable<UserInfoBean> getLocalUserInfoBeforeNet(Long userId) {
        // The store lookup sits inside fromCallable, so it runs on the io thread at subscription
        // and not when the method is called. When no user is cached (null), the call goes to the
        // server, and each user that arrives is inserted or replaced in the store before it is
        // emitted.
        return Observable.fromCallable(() -> AppApplication.getAppComponent().userInfoBeanGreenDao().getSingleDataFromCache(userId))
                .flatMap(local -> local != null ? Observable.just(local)
                        : mUserInfoClient.getUserInfo(userId).doOnNext(user -> AppApplication.getAppComponent().userInfoBeanGreenDao().insertOrReplace(user)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInfoBean> getUserInfo(long userId) {
        return mUserInfoClient.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Follows the user (follow true) or stops following; emits once the server has it. */
    public Observable<okhttp3.ResponseBody> followUser(long userId, boolean follow) {
        // Which of the two server calls is made is decided when the method is called, not at
        // subscription.
        return (follow ? mUserInfoClient.followUser(userId) : mUserInfoClient.unfollowUser(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
