package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A user's avatar.
 */
public class UserAvatarView extends AppCompatImageView {

    public UserAvatarView(Context context) {
        super(context);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts VISIBLE.
     */
    private int mVerifyVisibility = VISIBLE;

    /** The image view the avatar picture is in (this view itself). */
    public android.widget.ImageView getIvAvatar() {
        // The avatar image is drawn by this view itself.
        return this;
    }

    /** Shows or hides the verification badge (the foreground mark). */
    public void setVerifyVisible(int visibility) {
        // Only hiding acts, by removing the foreground. Setting VISIBLE only records the value.
        mVerifyVisibility = visibility;
        if (visibility != VISIBLE) {
            setForeground(null);
        }
    }

    public int getVerifyVisible() {
        return mVerifyVisibility;
    }
}
