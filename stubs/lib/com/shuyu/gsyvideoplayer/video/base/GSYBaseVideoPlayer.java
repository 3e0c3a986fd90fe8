// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A video player without a decoder: it shows the cover view, a title bar with back button and a
 * fullscreen button, and goes through the player states (normal 0, preparing 1, playing 2,
 * paused 5, error 7) with their callbacks, but draws no frames.
 */
public class GSYBaseVideoPlayer extends FrameLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_ERROR = 7;

    private final FrameLayout mThumbContainer;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;

    private String mUrl;
    private VideoAllCallBack mCallBack;
    private boolean mTouchWidget = true;
    private boolean mStartAfterPrepared = true;
    private int mState = STATE_NORMAL;

    private boolean mIfCurrentIsFullscreen;
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;
    private boolean mHidStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(pad, pad, pad, pad);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleBar.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setPadding(pad, 0, pad, 0);
        titleBar.addView(mTitleTextView);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                clearFullWindow();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                clearFullWindow();
            }
        });

        setOnClickListener(v -> {
            if (!mTouchWidget) {
                return;
            }
            if (mState == STATE_NORMAL || mState == STATE_ERROR) {
                startPlayLogic();
            } else if (mState == STATE_PLAYING) {
                onVideoPause();
            } else if (mState == STATE_PAUSE) {
                onVideoResume();
            }
        });
    }

    /** Applies the options collected by GSYVideoOptionBuilder; the player goes back to normal. */
    public void setUp(String url, View thumbImageView, VideoAllCallBack callBack, boolean touchWidget,
                      boolean startAfterPrepared) {
        mUrl = url;
        mCallBack = callBack;
        mTouchWidget = touchWidget;
        mStartAfterPrepared = startAfterPrepared;
        mState = STATE_NORMAL;
        mThumbContainer.removeAllViews();
        if (thumbImageView != null) {
            if (thumbImageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) thumbImageView.getParent()).removeView(thumbImageView);
            }
            mThumbContainer.addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The player in use: this one (fullscreen moves this same view). */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public int getCurrentState() {
        return mState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Prepares the set url (an empty url is an error) and, if so set, plays it. */
    public void startPlayLogic() {
        GSYVideoManager.m().setCurrentPlayer(this);
        if (mUrl == null || mUrl.isEmpty()) {
            mState = STATE_ERROR;
            send('g');
            return;
        }
        // Preparing and prepared are sent back to back on the calling thread, and the state
        // settles at once on playing or paused; the library instead hands the url to its media
        // player and reports prepared only once decoding is ready.
        mState = STATE_PREPARING;
        send('a');
        mState = mStartAfterPrepared ? STATE_PLAYING : STATE_PAUSE;
        send('i');
    }

    /**
     * Only the state changes here, in this method and in onVideoResume; the library's pause also
     * pauses the media playback, and its resume continues it.
     */
    public void onVideoPause() {
        if (mState == STATE_PLAYING || mState == STATE_PREPARING) {
            mState = STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mState == STATE_PAUSE) {
            mState = STATE_PLAYING;
        }
    }

    public void release() {
        if (mIfCurrentIsFullscreen) {
            clearFullWindow();
        }
        mState = STATE_NORMAL;
    }

    /** Moves the player over the whole activity, hiding the status bar if asked. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub moves this same view into the activity's content view, returns it, and ignores
        // actionBar; the library builds a new player instance for fullscreen, returns that one
        // instead, and can hide the action bar too.
        Activity activity = activityOf(context);
        if (mIfCurrentIsFullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mNormalParent = (ViewGroup) getParent();
        mNormalIndex = mNormalParent.indexOfChild(this);
        mNormalParams = getLayoutParams();
        mNormalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHidStatusBar = true;
        }
        mIfCurrentIsFullscreen = true;
        send('t');
        return this;
    }

    /** Puts a fullscreen player back where it was. */
    public void clearFullWindow() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        Activity activity = activityOf(getContext());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mNormalParent != null) {
            mNormalParent.addView(this, Math.min(mNormalIndex, mNormalParent.getChildCount()), mNormalParams);
        }
        if (mHidStatusBar && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHidStatusBar = false;
        mNormalParent = null;
        send('f');
    }

    /** Follows a rotation: landscape enters window fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            clearFullWindow();
        }
    }

    private void send(char event) {
        if (mCallBack == null) {
            return;
        }
        String url = mUrl;
        Object[] objects = {String.valueOf(mTitleTextView.getText()), this};
        switch (event) {
            case 'a':
                mCallBack.a(url, objects);
                break;
            case 'f':
                mCallBack.f(url, objects);
                break;
            case 'g':
                mCallBack.g(url, objects);
                break;
            case 'i':
                mCallBack.i(url, objects);
                break;
            case 't':
                mCallBack.t(url, objects);
                break;
            default:
                break;
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
