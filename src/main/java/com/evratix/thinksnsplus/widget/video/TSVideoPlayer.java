package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The app's video player view: a page of the short-video list plays in it.
 */
public class TSVideoPlayer extends GSYBaseVideoPlayer {

    public TSVideoPlayer(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls.
     */
    public TSVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
