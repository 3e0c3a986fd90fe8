// Stands in for the Umeng share SDK's policy (sharing to WeChat and other apps), which can't be had
// here: no other app is reached, and the results it would hand back are taken and dropped.
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Sharing to other apps; here nothing is shared.
 */
public class UmengSharePolicyImpl {

    private UmengSharePolicyImpl() {
    }

    /** Takes what a share screen answers to its activity; there is none here, so nothing is done. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }
}
