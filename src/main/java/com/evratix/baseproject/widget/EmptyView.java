package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * What a page shows when it has nothing: no data, or a load that failed and a tap may retry.
 */
public class EmptyView extends LinearLayout {

    /**
     * Any value other than STATE_NETWORK_ERROR shows the no-data text.
     */
    public static final int STATE_NODATA = 0;
    public static final int STATE_NETWORK_ERROR = 1;

    private final ImageView mImage;
    private final TextView mText;
    /**
     * True by default, so a network error asks for a tap until told otherwise.
     */
    private boolean mNeedClickLoadState = true;
    /**
     * Kept so setNeedClickLoadState can redraw the current state's text.
     */
    private int mErrorType;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        // The same image in both states; only the text changes.
        mImage.setImageResource(R.mipmap.ic_empty_no_data);
        addView(mImage);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        // The text sits in a box of its own, which a screen may stretch and pad.
        RelativeLayout textBox = new RelativeLayout(context);
        textBox.addView(mText, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        addView(textBox);
        // Starts in the no-data state.
        setErrorType(STATE_NODATA);
    }

    public void setErrorType(int errorType) {
        mErrorType = errorType;
        if (errorType != STATE_NETWORK_ERROR) {
            mText.setText(R.string.empty_no_data);
        } else {
            mText.setText(mNeedClickLoadState ? R.string.empty_load_error_retry : R.string.empty_load_error);
        }
    }

    /** Whether a failed load asks for a tap to retry. */
    public void setNeedClickLoadState(boolean needClickLoadState) {
        mNeedClickLoadState = needClickLoadState;
        setErrorType(mErrorType);
    }

    /** The text that says why the list is empty. */
    public TextView getTvError() {
        return mText;
    }

    /**
     * GONE frees the space, so the centred text moves up.
     */
    public void hideImageContainer() {
        mImage.setVisibility(GONE);
    }
}
