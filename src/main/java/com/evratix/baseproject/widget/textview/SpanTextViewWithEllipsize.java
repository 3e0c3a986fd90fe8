package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for text with spans (links) that ends with an ellipsis when it is longer than its
 * maximum lines, keeping the spans of the part shown.
 */
public class SpanTextViewWithEllipsize extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    public SpanTextViewWithEllipsize(Context context) {
        super(context);
    }

    public SpanTextViewWithEllipsize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text cut to the maximum lines at this width (a row of a list knows its width only
     * after layout); a width of 0 or no line limit shows it as it is.
     */
    public void updateForRecyclerView(CharSequence text, int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        int maxLines = getMaxLines();
        // No line limit shows as Integer.MAX_VALUE, or as -1 when the lines were set another way.
        if (text == null || available <= 0 || maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            setText(text);
            return;
        }
        // It is laid out with the view's own paint and spacing, so the breaks match what the view
        // will draw.
        StaticLayout layout = new StaticLayout(text, getPaint(), available, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxLines) {
            setText(text);
            return;
        }
        // The cut falls where the last allowed line ends, less room for the one-character
        // ellipsis. E.g. a last line ending at 120 keeps 119 characters.
        int end = Math.max(0, layout.getLineEnd(maxLines - 1) - ELLIPSIS.length());
        // The subsequence and the builder both keep the spans, so links in the shown part still
        // work.
        setText(new SpannableStringBuilder(text.subSequence(0, end)).append(ELLIPSIS));
    }
}
