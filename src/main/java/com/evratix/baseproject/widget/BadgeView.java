package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small badge over an icon that tells of something unread.
 */
public class BadgeView extends AppCompatTextView {

    /**
     * A plain text view: the count and the look come from the caller or the layout.
     */
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
