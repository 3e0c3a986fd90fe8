// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from the app's callers.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

/** Keeps the one player that is playing, for the app-wide pause, resume, release and back. */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private WeakReference<GSYBaseVideoPlayer> mCurrent = new WeakReference<>(null);
    private boolean mNeedMute;

    private GSYVideoManager() {
    }

    public static GSYVideoManager m() {
        return INSTANCE;
    }

    /** Whether playback is muted. */
    public void a(boolean needMute) {
        mNeedMute = needMute;
    }

    /** Called by a player that starts: any other player that was playing is released. */
    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer previous = mCurrent.get();
        mCurrent = new WeakReference<>(player);
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer current = INSTANCE.mCurrent.get();
        INSTANCE.mCurrent = new WeakReference<>(null);
        if (current != null) {
            current.release();
        }
    }

    public static void onPause() {
        GSYBaseVideoPlayer current = INSTANCE.mCurrent.get();
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        GSYBaseVideoPlayer current = INSTANCE.mCurrent.get();
        if (current != null) {
            current.onVideoResume();
        }
    }

    /** Takes the playing player out of window fullscreen; false when none was in it. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer current = INSTANCE.mCurrent.get();
        if (current != null && current.isIfCurrentIsFullscreen()) {
            current.clearFullWindow();
            return true;
        }
        return false;
    }
}
