// Stand-in for MMKV (com.tencent:mmkv), whose store is native code built for Android only: the
// same key-value calls, kept in a private SharedPreferences file per instance id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** The store with this id, or null before {@link #initialize(Context)}. */
    public static MMKV mmkvWithID(String mmapID) {
        // Null before initialize here; the library throws IllegalStateException instead.
        return sContext == null ? null : new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, long value) {
        return mPreferences.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public long decodeLong(String key) {
        return mPreferences.getLong(key, 0);
    }

    public String decodeString(String key) {
        return mPreferences.getString(key, null);
    }

    public void clear() {
        mPreferences.edit().clear().commit();
    }
}
