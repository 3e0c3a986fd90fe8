// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.ui;

public final class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    /** How the face is checked for liveness. */
    public enum Mode {
        /** By actions the user is asked to make. */
        ACT
    }
}
