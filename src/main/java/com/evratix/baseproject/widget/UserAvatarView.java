package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

    private int mVerifyVisibility = VISIBLE;

    private Drawable mVerifyForeground;

    /** The image view the avatar picture is in (this view itself). */
    public android.widget.ImageView getIvAvatar() {
        return this;
    }

    /** Shows or hides the verification badge (the foreground mark). */
    public void setVerifyVisible(int visibility) {
        mVerifyVisibility = visibility;
        if (visibility != VISIBLE) {
            // Hiding twice must not lose the badge: the second call finds a null foreground and
            // keeps the one stored by the first.
            if (getForeground() != null) {
                mVerifyForeground = getForeground();
            }
            setForeground(null);
        } else if (mVerifyForeground != null) {
            setForeground(mVerifyForeground);
        }
    }

    public int getVerifyVisible() {
        return mVerifyVisibility;
    }
}
