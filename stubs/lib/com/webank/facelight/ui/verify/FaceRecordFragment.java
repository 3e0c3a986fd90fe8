// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.ui.verify;

/** The SDK's screen for the mid-mode (recorded) verification. */
public class FaceRecordFragment extends FaceResultFragment {

    /** The server passed the mid-mode compare. */
    static void onMidVerifySuccess(FaceRecordFragment fragment, String token) {
        notifySuccess(fragment);
    }
}
