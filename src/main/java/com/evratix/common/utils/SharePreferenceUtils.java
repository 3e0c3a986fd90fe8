/*
 * Static access to one private SharedPreferences file. Reads return false or null when a key is
 * missing, writes are asynchronous, and getObject rebuilds Java-serialized objects stored as
 * Base64 text.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * The app's shared preferences.
 */
public final class SharePreferenceUtils {

    /**
     * Every method reads and writes this one file, so keys share a single namespace.
     */
    public static final String SHAREPREFERENCE_NAME = "thinksnsplus_preference";

    private SharePreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // Going through the application context avoids holding an activity through the
        // preferences.
        return context.getApplicationContext().getSharedPreferences(SHAREPREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    /**
     * apply() writes to disk in the background, but a following read in this process already sees
     * the new value.
     */
    public static void saveString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    /** The object kept under this key as Base64 text of its serialized form, or null. */
    public static Object getObject(Context context, String key) {
        String text = getString(context, key);
        if (text == null) {
            return null;
        }
        // Decodes the Base64 text back to bytes, then reads one object from them; the stream
        // closes either way.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
