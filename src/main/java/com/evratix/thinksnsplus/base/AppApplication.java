package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * The application: it builds the app component and answers who is signed in.
 */
public class AppApplication extends Application {

    /**
     * Null until onCreate runs; getInstance and g return null before then.
     */
    private static AppApplication sInstance;

    private static AppComponent sAppComponent;

    private static final AppConfig sAppConfig = new AppConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // MMKV must be initialized before any MMKV instance is opened, so this runs before
        // anything else can reach it.
        MMKV.initialize(this);
        // The component only creates its providers here; each binding is built on first use, so
        // this makes no network or database call.
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    public static Context g() {
        return sInstance;
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    /** The component that holds the local caches. */
    public AppComponent getCacheComponent() {
        // The same object as getAppComponent; null before onCreate.
        return sAppComponent;
    }

    /** The signed-in session, or null for a guest. */
    public static AuthBean getAuthBean() {
        return AuthRepository.getAuthBean(sInstance);
    }

    /** The signed-in user's id, 0 for a guest. */
    public static long getMyUserId() {
        AuthBean authBean = getAuthBean();
        return authBean == null ? 0 : authBean.getUser_id();
    }

    /** The signed-in user's id, -1 for a guest, which no user has. */
    public static long getMyUserIdWithdefault() {
        AuthBean authBean = getAuthBean();
        return authBean == null ? -1 : authBean.getUser_id();
    }

    public static AppConfig getAppConfig() {
        return sAppConfig;
    }

    public static class AppComponentHolder {

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }

    /** What the app holds in memory for every screen: the feed types. */
    public static class AppConfig {

        private List<FeedTypeBean> feedTypeBeans;

        public List<FeedTypeBean> getFeedTypeBeans() {
            return feedTypeBeans;
        }

        public void setFeedTypeBeans(List<FeedTypeBean> feedTypeBeans) {
            this.feedTypeBeans = feedTypeBeans;
        }
    }
}
