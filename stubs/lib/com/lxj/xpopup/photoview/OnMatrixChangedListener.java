// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.photoview;

import android.graphics.RectF;

/** Told the drawable's new on-screen bounds each time a PhotoView zooms or pans. */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
