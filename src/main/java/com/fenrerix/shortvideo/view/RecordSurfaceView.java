/*
 * Turns touches on a camera preview surface into single taps, double taps and four-way swipes for
 * two listeners, and shows a short focus ring at the touch point when the open camera lists auto
 * focus. A lift within 15 px of the down in both axes is a tap and goes to handleClick, which
 * waits 200 ms for a second tap before reporting a single one. Any other lift goes to handleSwipe.
 * Timing runs on the view's message queue through postDelayed and removeCallbacks. The
 * SurfaceHolder callbacks do nothing.
 */
package com.fenrerix.shortvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrerix.shortvideo.utils.CameraUtils;
import com.fenrerix.video.R;

import java.util.List;

public class RecordSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public static final String TAG = "RecordSurfaceView";
    /**
     * Pixel distance on each axis that separates a tap from a swipe.
     */
    public static final float MOVE_THRESHOLD = 15.0F;
    public static final int CLICK_DELAY = 200;
    public static final int PRESS_DELAY = 100;
    /**
     * Guards isClicking, which is true only while handleClick runs inside the up handler.
     */
    public final Object clickLock = new Object();
    /**
     * Down point, used as the origin for tap and swipe distances and to place the focus ring.
     */
    public float downX = 0.0F;
    public float downY = 0.0F;
    /**
     * Point of the latest lift; clickRunnable reads it later, so a single tap reports where that
     * lift happened.
     */
    public float upX = 0.0F;
    public float upY = 0.0F;
    public boolean isClicking = false;
    public boolean touchEnabled = true;
    public ValueAnimator focusAnimator;
    public ImageView focusView;
    public OnTouchScroller touchScroller;
    public OnClickListener clickListener;
    /**
     * True from the touch down until 100 ms pass, the finger moves past the threshold, or the
     * touch ends or is cancelled.
     */
    public boolean pressPending = false;
    /**
     * True while a first tap waits for a possible second one.
     */
    public boolean clickPending = false;
    public Runnable pressRunnable = new Runnable() {
        @Override
        public void run() {
            if(RecordSurfaceView.this.pressPending) {
                RecordSurfaceView.this.pressPending = false;
            }

        }
    };
    // Fires a single click once no second click followed within the delay
    public Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            // Reports nothing unless a first tap is still waiting.
            if(RecordSurfaceView.this.clickPending) {
                RecordSurfaceView.this.clickPending = false;
                if(RecordSurfaceView.this.clickListener != null) {
                    RecordSurfaceView.this.clickListener.onClick(RecordSurfaceView.this.upX, RecordSurfaceView.this.upY);
                }
            }

        }
    };

    public RecordSurfaceView(Context context) {
        super(context);
        init();
    }

    public RecordSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    public void setTouchScroller(OnTouchScroller touchScroller) {
        this.touchScroller = touchScroller;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Starts only when no ring animation is running. The ring is measured at its natural size with
     * unspecified specs and centred on the down point, and the parent must be a ViewGroup.
     */
    private void showFocusAnimation() {
        if(this.focusAnimator == null) {
            this.focusView = new ImageView(this.getContext());
            this.focusView.setImageResource(R.mipmap.ico_video_focusing);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
            this.focusView.setLayoutParams(layoutParams);
            this.focusView.measure(0, 0);
            this.focusView.setX(this.downX - (float)(this.focusView.getMeasuredWidth() / 2));
            this.focusView.setY(this.downY - (float)(this.focusView.getMeasuredHeight() / 2));
            ViewGroup parent = (ViewGroup) this.getParent();
            parent.addView(this.focusView);
            this.focusAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(500L);
            this.focusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if(RecordSurfaceView.this.focusView != null) {
                        float val = ((Float) animation.getAnimatedValue()).floatValue();
                        // Over 500 ms the scale rises from 1 to 1.5 and falls back: 0.25 gives
                        // 1.25, 0.5 gives 1.5 and 0.75 gives 1.25.
                        if(val <= 0.5F) {
                            RecordSurfaceView.this.focusView.setScaleX(val + 1.0F);
                            RecordSurfaceView.this.focusView.setScaleY(val + 1.0F);
                        } else {
                            RecordSurfaceView.this.focusView.setScaleX(2.0F - val);
                            RecordSurfaceView.this.focusView.setScaleY(2.0F - val);
                        }
                    }

                }
            });
            this.focusAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    if(RecordSurfaceView.this.focusView != null) {
                        // Removing the ring and clearing the animator lets the next touch down
                        // start a new one.
                        parent.removeView(RecordSurfaceView.this.focusView);
                        RecordSurfaceView.this.focusAnimator = null;
                    }

                }
            });
            this.focusAnimator.start();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action codes 0, 1, 2 and 3 are down, up, move and cancel.
        switch(motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.pressPending = true;
                this.postDelayed(this.pressRunnable, 100L);
                // The focus ring shows only when a camera is open and lists the auto focus mode.
                if(CameraUtils.getCamera() != null) {
                    List<String> supportFocusModes = CameraUtils.getCamera().getParameters().getSupportedFocusModes();
                    if(supportFocusModes != null && supportFocusModes.contains("auto")) {
                        this.showFocusAnimation();
                    }
                }
                break;
            case 1:
                this.upX = motionEvent.getX();
                this.upY = motionEvent.getY();
                this.pressPending = false;
                this.removeCallbacks(this.pressRunnable);
                // A tap is a lift within 15 px of the down on both axes; for example 10 px right
                // and 14 px down still counts.
                if(Math.abs(motionEvent.getX() - this.downX) < MOVE_THRESHOLD && Math.abs(motionEvent.getY() - this.downY) < MOVE_THRESHOLD) {
                    synchronized(this.clickLock) {
                        this.isClicking = true;
                    }

                    this.handleClick();
                    synchronized(this.clickLock) {
                        this.isClicking = false;
                    }
                } else {
                    // A swipe is ignored while isClicking is set.
                    synchronized(this.clickLock) {
                        if(!this.isClicking) {
                            this.handleSwipe(motionEvent);
                        }
                    }
                }
                break;
            case 2:
                // Moving past the threshold on either axis ends the press state, but tracking
                // continues so the lift can still count as a swipe.
                if(Math.abs(motionEvent.getX() - this.downX) > MOVE_THRESHOLD || Math.abs(motionEvent.getY() - this.downY) > MOVE_THRESHOLD) {
                    this.pressPending = false;
                    this.removeCallbacks(this.pressRunnable);
                }
                break;
            case 3:
                this.pressPending = false;
                this.removeCallbacks(this.pressRunnable);
        }

        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void handleSwipe(MotionEvent motionEvent) {
        // A direction needs its distance to exceed 1.5 times the other. For example dx -90, dy 40
        // gives a left swipe, while dx 50, dy 60 passes neither test and reports nothing.
        if(Math.abs(motionEvent.getX() - this.downX) > 1.5D * (double) Math.abs(motionEvent.getY() - this.downY)) {
            if(motionEvent.getX() - this.downX < 0.0F) {
                if(this.touchScroller != null) {
                    this.touchScroller.swipeLeft();
                }
            } else if(this.touchScroller != null) {
                this.touchScroller.swipeRight();
            }
        } else if((double) Math.abs(motionEvent.getY() - this.downY) > 1.5D * (double) Math.abs(motionEvent.getX() - this.downX)) {
            if(motionEvent.getY() - this.downY < 0.0F) {
                if(this.touchScroller != null) {
                    // The flag tells whether the swipe began in the left half of the view width.
                    if(this.downX < this.getWidth() / 2) {
                        this.touchScroller.swipeUp(true);
                    } else {
                        this.touchScroller.swipeUp(false);
                    }
                }
            } else if(this.touchScroller != null) {
                if(this.downX < this.getWidth() / 2) {
                    this.touchScroller.swipeDown(true);
                } else {
                    this.touchScroller.swipeDown(false);
                }
            }
        }

    }

    /**
     * A tap while clickPending is set is the second of a pair, so it reports a double tap and
     * cancels the pending single tap. Otherwise the single tap is posted to run after 200 ms.
     */
    private void handleClick() {
        if(this.clickPending) {
            if(this.clickListener != null) {
                this.clickListener.onDoubleClick(this.upX, this.upY);
            }

            this.clickPending = false;
            this.removeCallbacks(this.clickRunnable);
        } else {
            this.clickPending = true;
            this.postDelayed(this.clickRunnable, 200L);
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * Both callbacks receive the lift coordinates in view pixels.
     */
    public interface OnClickListener {
        void onDoubleClick(float x, float y);

        void onClick(float x, float y);
    }

    public interface OnTouchScroller {
        void swipeLeft();

        void swipeRight();

        void swipeUp(boolean isLeftHalf);

        void swipeDown(boolean isLeftHalf);
    }
}
