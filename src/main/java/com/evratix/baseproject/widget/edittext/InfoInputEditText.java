package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One line of a form: the field's name is its hint.
 */
public class InfoInputEditText extends AppCompatEditText {

    public InfoInputEditText(Context context) {
        super(context);
    }

    public InfoInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text typed, trimmed. */
    public String getInputContent() {
        // Never null; text of only spaces gives "". Example: "  Tom " gives "Tom".
        return getText() == null ? "" : getText().toString().trim();
    }
}
