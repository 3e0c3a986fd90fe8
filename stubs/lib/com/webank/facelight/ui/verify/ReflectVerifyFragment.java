// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.ui.verify;

/** The SDK's screen for the reflect-mode verification. */
public class ReflectVerifyFragment extends FaceResultFragment {

    private static final String TAG = "ReflectVerifyFragment";

    static String getLogTag() {
        return TAG;
    }

    /** The server passed the reflect-mode compare. */
    static void onVerifySuccess(ReflectVerifyFragment fragment, String token) {
        notifySuccess(fragment);
    }
}
