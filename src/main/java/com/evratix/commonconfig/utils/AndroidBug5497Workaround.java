/*
 * Attaches a global layout listener to the content's first child. On each layout pass it measures
 * the window's visible height. When the hidden part is over a quarter of the root's height, the
 * child's height is pinned to the visible height; otherwise it goes back to MATCH_PARENT.
 */
package com.evratix.commonconfig.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen activity's content above the soft keyboard: when the visible part of the
 * window shrinks, the content's height follows it.
 */
public final class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private int mUsableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Call this after setContentView; if the content has no child yet, no listener is added
        // and nothing ever resizes.
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    public static void assistActivity(Activity activity) {
        // The instance is kept alive only through the listener it registers.
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Acting only when the height changes avoids a requestLayout on every pass, which would
        // loop.
        if (usableHeightNow > 0 && usableHeightNow != mUsableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            int total = mChildOfContent.getRootView().getHeight();
            // With a root of 2000 and a visible height of 1200, 800 is over 500, so the height
            // becomes 1200. With a visible height of 1900, 100 is under 500, so it becomes
            // MATCH_PARENT.
            params.height = total - usableHeightNow > total / 4 ? usableHeightNow : ViewGroup.LayoutParams.MATCH_PARENT;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
