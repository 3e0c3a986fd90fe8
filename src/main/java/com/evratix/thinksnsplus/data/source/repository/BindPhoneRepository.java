package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckPhoneBean;
import com.evratix.thinksnsplus.data.beans.PhoneInfoBean;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.IBindPhoneRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's phone: its info, binding a new one and changing it. Each call runs on the io
 * scheduler and delivers on the Android main thread.
 */
public class BindPhoneRepository implements IBindPhoneRepository {

    /**
     * Set once from the manager in the constructor; being public and not final, other code can
     * replace it.
     */
    public AuthClient authClient;

    @Inject
    public BindPhoneRepository(ServiceManager serviceManager) {
        authClient = serviceManager.getAuthClient();
    }

    @Override
    public Observable<PhoneInfoBean> getPhoneInfo() {
        return authClient.getPhoneInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CheckPhoneBean> getCheckPhone() {
        return authClient.getCheckPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> postChangePhone(String oldCode, String newCode) {
        return authClient.postChangePhone(oldCode, newCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Binds the user to this phone, checked with the code sent to it.
     */
    public Observable<BaseBean> rebindPhone(String phone, String verifyCode) {
        // Not part of IBindPhoneRepository, so it can only be reached through this concrete type.
        return authClient.rebindPhone(phone, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
