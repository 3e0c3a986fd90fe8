package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line text input for an introduction or a report's own words.
 */
public class UserInfoInroduceInputView extends AppCompatEditText {

    public UserInfoInroduceInputView(Context context) {
        super(context);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text typed, trimmed. */
    public String getInputContent() {
        // Text that is not there reads as empty rather than null.
        return getText() == null ? "" : getText().toString().trim();
    }
}
