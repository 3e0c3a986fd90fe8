// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: on request, and, while
 * enabled and not paused, when the device is turned.
 */
public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mListener;
    /** 0 portrait, 1 landscape. */
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mIsPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, OrientationOption option) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN || mIsPause || !mEnable) {
                    return;
                }
                boolean portrait = degrees < 30 || degrees > 330 || (degrees > 150 && degrees < 210);
                // Both landscape ranges give plain landscape; the library turns to reverse
                // landscape (getIsLand 2) for one of them.
                boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                if (portrait && mIsLand == 1) {
                    setLand(0);
                } else if (landscape && mIsLand == 0) {
                    setLand(1);
                }
            }
        };
        mListener.enable();
    }

    /** Switches orientation: to landscape when portrait, back to portrait when landscape. */
    public void resolveByClick() {
        setLand(mIsLand == 0 ? 1 : 0);
    }

    /** Back to portrait if landscape. */
    public void backToProtVideo() {
        if (mIsLand > 0) {
            setLand(0);
        }
    }

    public int getIsLand() {
        return mIsLand;
    }

    /** Whether turning the device turns the screen. */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mListener.enable();
        } else {
            mListener.disable();
        }
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    public void releaseListener() {
        mListener.disable();
    }

    private void setLand(int isLand) {
        mIsLand = isLand;
        mActivity.setRequestedOrientation(isLand == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
