package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button that can show that its request is running: it is disabled meanwhile.
 */
public class LoadingButton extends AppCompatTextView {

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows or ends the running state. */
    public void handleAnimation(boolean loading) {
        // Only the enabled state changes; no animation is drawn. A disabled view ignores taps
        // while loading.
        setEnabled(!loading);
    }
}
