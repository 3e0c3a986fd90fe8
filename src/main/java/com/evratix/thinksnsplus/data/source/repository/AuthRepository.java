package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * Keeps the signed-in session in the app's preferences; no session means a guest.
 */
public class AuthRepository {

    /**
     * Preference key of the session stored as JSON; changing it makes every stored session
     * unreadable, so users count as guests until they sign in again.
     */
    public static final String SP_AUTH_BEAN = "sp_auth_bean";

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Application mContext;

    private final AuthClient mAuthClient;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
        mAuthClient = serviceManager.authClient;
    }

    public static AuthBean getAuthBean(Context context) {
        String json = SharePreferenceUtils.getString(context, SP_AUTH_BEAN);
        // A missing or empty string gives null, which callers read as a guest.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, AuthBean.class);
    }

    /** Stores the session, and its user in the user cache. */
    public static void saveAuthBean(Context context, AuthBean authBean) {
        // The session is written before the user cache, so it is stored even if the cache write
        // throws.
        SharePreferenceUtils.saveString(context, SP_AUTH_BEAN, new Gson().toJson(authBean));
        if (authBean.getUser() != null) {
            // The user cache needs the Application, so any Context passed in is widened to its
            // application context.
            new UserInfoBeanGreenDaoImpl((Application) context.getApplicationContext()).insertOrReplace(authBean.getUser());
        }
    }

    public AuthBean getAuthBean() {
        return getAuthBean(mContext);
    }

    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        // A stored session without a token counts as signed out.
        return authBean != null && !TextUtils.isEmpty(authBean.getToken());
    }

    /**
     * Trades the stored token for a new one and stores that; a failure keeps the stored session.
     *
     * @param isFromSplash whether the splash screen asks, which shows nothing either way
     */
    public void refreshToken(boolean isFromSplash) {
        // With no observeOn, onSuccess and the save run off the main thread; only a success writes
        // anything here.
        mAuthClient.refreshToken()
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        saveAuthBean(mContext, data);
                    }
                });
    }
}
