package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The profile page's app bar: as the header scrolls away the tool bar fades in (its alpha, text,
 * background and status colours go to the listener); pulling down at the top asks for a refresh,
 * which runs until {@link #stopRefreshing()}.
 */
public class PersonalCenterBehavior extends AppBarLayout.Behavior {

    /**
     * Every callback runs only while a listener is set, because each caller checks for null first.
     */
    public interface onRefreshChangeListener {
        /**
         * alpha is 0 with the header fully open and 1 once it has scrolled its whole range.
         * textColor is always opaque black.
         */
        void alphaChange(float alpha, int textColor, int bgColor, int statusColor);

        void doRefresh();

        void onRefreshShow();

        void stopRefresh();
    }

    private onRefreshChangeListener mListener;
    /**
     * True from startRefreshing until stopRefreshing, so a long pull asks for one refresh rather
     * than one per scroll step.
     */
    private boolean mRefreshing;

    public PersonalCenterBehavior() {
    }

    public PersonalCenterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        // Runs after layout, so the tool bar matches an offset the header already had before any
        // scroll.
        notifyAlpha(abl);
        return handled;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Runs on every nested scroll step, whatever its type.
        notifyAlpha(child);
        // A pull down that the header can't take any more (it is fully open) asks for a refresh.
        if (dyUnconsumed < 0 && getTopAndBottomOffset() == 0) {
            startRefreshing();
        }
    }

    /** Starts a refresh, if none is running. */
    public void startRefreshing() {
        // With no listener the flag stays false, so a pull made after the listener is set can
        // still start a refresh.
        if (mRefreshing || mListener == null) {
            return;
        }
        mRefreshing = true;
        // The refresh view shows before the work starts.
        mListener.onRefreshShow();
        mListener.doRefresh();
    }

    public void stopRefreshing() {
        // A refresh ends at most once, so stopRefresh is never sent twice for it.
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mListener != null) {
            mListener.stopRefresh();
        }
    }

    private void notifyAlpha(AppBarLayout abl) {
        if (mListener == null) {
            return;
        }
        int range = abl.getTotalScrollRange();
        // A header that can't scroll gives 0 instead of a division by zero. Past the range the
        // value stays at 1. For example, range 400 and offset -100 give 0.25.
        float alpha = range == 0 ? 0f : Math.min(1f, -getTopAndBottomOffset() / (float) range);
        // For example, alpha 0.25 gives 63, the alpha shared by the background and status colours.
        int channel = (int) (255 * alpha);
        mListener.alphaChange(alpha, Color.argb(255, 0, 0, 0), Color.argb(channel, 255, 255, 255), Color.argb(channel, 255, 255, 255));
    }
}
