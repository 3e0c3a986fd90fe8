/*
 * Builds a reward video ad and hands it to the caller's callbacks; the second entry point also
 * shows it at once. Both public methods first report failure for a missing or finishing activity.
 * Otherwise they create the ad through newAd and call loadSuccess, then onCached, synchronously,
 * so the ad already exists when those callbacks run.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Rewarded video ads: the reward is earned only when an ad has played to its end.
 */
public final class AdUtil {

    private AdUtil() {
    }

    /** Loads a rewarded ad; the caller shows it once it is cached. */
    public static void openRewardAd(Activity activity, OnRewardVideoListener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.loadFailed();
            return;
        }
        // The ad's show and video-complete events go to the listener; onPlayComplete is the point
        // at which the reward is earned.
        TTRewardVideoAd ad = newAd(listener::onAdShow, listener::onPlayComplete);
        listener.loadSuccess(ad);
        listener.onCached();
    }

    /** Loads a rewarded ad of the second source and shows it at once. */
    public static void showULHRewardVideoAd(Activity activity, RewardVideoAdapter adapter) {
        if (activity == null || activity.isFinishing()) {
            // For an unusable activity this path reports onAdError, not loadFailed.
            adapter.onAdError();
            return;
        }
        TTRewardVideoAd ad = newAd(adapter::onAdShow, adapter::onPlayComplete);
        adapter.loadSuccess(ad);
        adapter.onCached();
        ad.showRewardVideoAd(activity);
    }

    /**
     * Only onAdShow and onVideoComplete reach the caller; reward-verify and close events arrive
     * here and go no further.
     */
    private static TTRewardVideoAd newAd(Runnable onShow, Runnable onComplete) {
        TTRewardVideoAd ad = new TTRewardVideoAd();
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                onShow.run();
            }

            @Override
            public void onVideoComplete() {
                onComplete.run();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
            }

            @Override
            public void onAdClose() {
            }
        });
        return ad;
    }

    public interface OnRewardVideoListener {
        void loadFailed();

        void loadSuccess(TTRewardVideoAd ad);

        void onAdShow();

        void onPlayComplete();

        void onCached();
    }

    public interface RewardVideoAdapter {
        void loadSuccess(TTRewardVideoAd ad);

        void onAdShow();

        void onPlayComplete();

        void onCached();

        void onAdError();

        void loadFailed();
    }
}
