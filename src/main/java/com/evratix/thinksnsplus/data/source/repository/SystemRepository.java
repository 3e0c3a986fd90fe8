package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.text.TextUtils;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The site's settings: the name of its gold (points) and the user's membership.
 */
public class SystemRepository {

    /** Where a configured gold name is kept; without one the app's default name shows. */
    public static final String SP_GOLD_NAME = "sp_gold_name";

    private final ShopClient mShopClient;

    @Inject
    public SystemRepository(ServiceManager serviceManager) {
        mShopClient = serviceManager.getShopClient();
    }

    /**
     * An absent (null) or empty stored value falls back to the default_gold_name string, so
     * callers never get an empty name.
     */
    public static String getGoldName(Context context) {
        String name = SharePreferenceUtils.getString(context, SP_GOLD_NAME);
        return TextUtils.isEmpty(name) ? context.getString(R.string.default_gold_name) : name;
    }

    /**
     * The request runs on the io scheduler and delivers on the Android main thread, so subscribers
     * may touch views.
     */
    public Observable<VipConfigBean> getVipConfig() {
        return mShopClient.getVipConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
