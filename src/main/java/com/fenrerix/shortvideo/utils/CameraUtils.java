package com.fenrerix.shortvideo.utils;

import android.hardware.Camera;

/**
 * Holds the camera the recorder opened, so the preview views can read its abilities.
 */
@SuppressWarnings("deprecation")
public final class CameraUtils {

    /**
     * At most one camera is held at a time. openCamera and releaseCamera keep it that way.
     */
    private static Camera sCamera;

    private CameraUtils() {
    }

    /** Opens the camera with this id in place of one open before. */
    public static Camera openCamera(int cameraId) {
        // Releasing first frees the camera for Camera.open. If open throws, sCamera is already
        // null.
        releaseCamera();
        sCamera = Camera.open(cameraId);
        return sCamera;
    }

    public static void releaseCamera() {
        if (sCamera != null) {
            sCamera.release();
            // Cleared, so a second release does nothing.
            sCamera = null;
        }
    }

    /** The open camera, or null. */
    public static Camera getCamera() {
        return sCamera;
    }
}
