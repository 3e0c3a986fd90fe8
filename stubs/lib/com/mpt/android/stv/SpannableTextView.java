// Stand-in for the SpannableTextView library (com.mpt.android.stv), written from the app's callers.
package com.mpt.android.stv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A TextView showing a list of slices, each with its own colour and size: a(slice) adds, b() clears, a() shows. */
public class SpannableTextView extends TextView {

    private final List<Slice> mSlices = new ArrayList<>();

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a slice at the end; shown at the next a(). */
    public void a(Slice slice) {
        mSlices.add(slice);
    }

    /** Removes every slice; the text shown stays until the next a(). */
    public void b() {
        mSlices.clear();
    }

    /** Shows the slices. */
    public void a() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Slice slice : mSlices) {
            int start = text.length();
            text.append(slice.text == null ? "" : slice.text);
            int end = text.length();
            if (end == start) {
                continue;
            }
            if (slice.textColor != null) {
                text.setSpan(new ForegroundColorSpan(slice.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (slice.textSize != null) {
                text.setSpan(new AbsoluteSizeSpan(slice.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}
