package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The home tab's app bar behaviour: pulling the page down while the bar is fully open, by more
 * than the refresh distance, asks the listener to refresh. The refresh lasts until
 * {@link #stopRefreshing()}; the pull's progress is reported through alphaChange.
 */
public class MainBehavior extends AppBarLayout.Behavior {

    public static final int STATE_PULLING = 1;
    public static final int STATE_REFRESHING = 2;

    private static final int REFRESH_DISTANCE_DP = 60;

    private onRefreshChangeListener mListener;
    private boolean mRefreshing;
    /**
     * Pixels pulled down in the current gesture; it is set back to 0 when the gesture ends.
     */
    private int mPulled;

    public interface onRefreshChangeListener {
        void doRefresh();

        void stopRefresh();

        /** alpha: the pull's progress (0 to 1); state: STATE_*; x, y: how far it is pulled, in px. */
        void alphaChange(float alpha, int state, int x, int y);
    }

    public MainBehavior() {
    }

    public MainBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        mListener = listener;
    }

    public void stopRefreshing() {
        mRefreshing = false;
        mPulled = 0;
        if (mListener != null) {
            mListener.stopRefresh();
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // A negative unconsumed dy is a pull past the top; offset 0 means the bar is fully open,
        // and no new pull counts while refreshing.
        if (dyUnconsumed < 0 && getTopAndBottomOffset() == 0 && !mRefreshing) {
            mPulled -= dyUnconsumed;
            if (mListener != null) {
                // With a density of 3 the distance is 180 px, so a pull of 90 px gives alpha 0.5;
                // the value is capped at 1.
                mListener.alphaChange(Math.min(1f, mPulled / (float) refreshDistance(child)), STATE_PULLING, 0, mPulled);
            }
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // A pull short of the distance ends without a refresh.
        if (!mRefreshing && mPulled >= refreshDistance(abl)) {
            mRefreshing = true;
            if (mListener != null) {
                mListener.alphaChange(1f, STATE_REFRESHING, 0, mPulled);
                mListener.doRefresh();
            }
        }
        // Set back on every stop, so each gesture is measured from zero.
        mPulled = 0;
    }

    private static int refreshDistance(View view) {
        // 60 dp in pixels, truncated.
        return (int) (REFRESH_DISTANCE_DP * view.getResources().getDisplayMetrics().density);
    }
}
