package com.evratix.thinksnsplus.config;

import android.content.Context;
import android.text.TextUtils;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;

/**
 * The server's base address: the setting {@link #SP_BASE_URL} when one is stored, else the built-in one.
 */
public final class ApiConfig {

    /**
     * Preference key. An address stored under it is used the next time Retrofit is built.
     */
    public static final String SP_BASE_URL = "sp_api_base_url";

    private ApiConfig() {
    }

    public static String getBaseUrl(Context context) {
        String url = SharePreferenceUtils.getString(context, SP_BASE_URL);
        // A missing or empty stored value falls back to the api_base_url string.
        return TextUtils.isEmpty(url) ? context.getString(R.string.api_base_url) : url;
    }
}
