/*
 * Shows a menu row as one text: the left text alone, or, when the right text is not empty, the
 * left text, two spaces and then the right text.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A row of a menu: its name on the left and a value on the right.
 */
public class CombinationButton extends AppCompatTextView {

    private CharSequence mLeftText = "";
    private CharSequence mRightText = "";

    public CombinationButton(Context context) {
        super(context);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text from the layout becomes the left text; the one-argument constructor leaves it
        // empty.
        mLeftText = getText();
    }

    public void setLeftText(CharSequence text) {
        mLeftText = text;
        show();
    }

    public void setRightText(CharSequence text) {
        mRightText = text;
        show();
    }

    public CharSequence getRightText() {
        return mRightText;
    }

    private void show() {
        // An empty right text, as after setRightText(""), shows the left text alone.
        setText(mRightText.length() == 0 ? mLeftText : mLeftText + "  " + mRightText);
    }
}
