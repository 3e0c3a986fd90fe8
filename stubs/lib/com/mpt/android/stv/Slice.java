// Stand-in for the SpannableTextView library (com.mpt.android.stv), written from the app's callers.
package com.mpt.android.stv;

/** One run of text with its own colour and size, for a SpannableTextView. */
public class Slice {

    final String text;
    final Integer textColor;
    final Integer textSize;

    private Slice(Builder builder) {
        text = builder.mText;
        textColor = builder.mTextColor;
        textSize = builder.mTextSize;
    }

    public static class Builder {
        private final String mText;
        private Integer mTextColor;
        private Integer mTextSize;

        public Builder(String text) {
            mText = text;
        }

        /** Text colour (ARGB). */
        public Builder f(int color) {
            mTextColor = color;
            return this;
        }

        /** Text size in px. */
        public Builder g(int sizePx) {
            mTextSize = sizePx;
            return this;
        }

        /** Builds the slice. */
        public Slice a() {
            return new Slice(this);
        }
    }
}
