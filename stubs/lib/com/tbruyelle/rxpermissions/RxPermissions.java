// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions, RxJava 1), which Maven Central doesn't serve; written from the app's callers.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import rx.Observable;

/**
 * Asks whether the app holds permissions. This stand-in shows no system prompt: it answers with
 * whether every permission asked for is granted already.
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits true when all the permissions are granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        // Never prompts; the library asks the user for each permission not yet granted.
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
