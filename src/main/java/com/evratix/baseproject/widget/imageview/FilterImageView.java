/*
 * An image view that lays a translucent black filter over its image while the view is pressed and
 * removes it on release.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that darkens while it is pressed.
 */
public class FilterImageView extends AppCompatImageView {

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            // Alpha 0x40 is 64 of 255, about a quarter black; SRC_ATOP paints it only where the
            // image has pixels, so transparent areas stay clear.
            setColorFilter(Color.argb(0x40, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        } else {
            // Releasing removes every colour filter on the view, including one set by other code.
            clearColorFilter();
        }
    }
}
