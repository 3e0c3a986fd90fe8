// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from the app's callers.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A rewarded video ad held locally (no network). Showing it plays it to the end at once: the
 * listener hears onAdShow, onVideoComplete, onRewardVerify(true) and onAdClose, in that order.
 * An ad is shown once.
 */
public class TTRewardVideoAd {

    private RewardAdInteractionListener mListener;
    private boolean mShown;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (mShown || activity == null || activity.isFinishing()) {
            return;
        }
        mShown = true;
        RewardAdInteractionListener listener = mListener;
        if (listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true);
        listener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }
}
