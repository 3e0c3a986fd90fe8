package com.evratix.thinksnsplus.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Loads images into views.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** A round image, with a placeholder while it loads and another if it fails. */
    public static void loadCircleImageDefault(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }

    /**
     * The user's avatar in a circle of size pixels, inside a ring of borderWidth pixels in
     * borderColor; the default avatar when the user has none. isBlur is not used here.
     */
    public static void loadCircleUserHeadPicWithBorder(UserInfoBean userInfoBean, ImageView imageView, int borderWidth,
                                                       int borderColor, int size, boolean isBlur) {
        String url = userInfoBean == null || userInfoBean.getAvatar() == null ? null : userInfoBean.getAvatar().getUrl();
        android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
        ring.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        ring.setStroke(borderWidth, borderColor);
        imageView.setBackground(ring);
        imageView.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().override(size).placeholder(R.mipmap.img_default_nobody).error(R.mipmap.img_default_nobody))
                .into(imageView);
    }

    /** Marks the avatar of a verified user with the verification badge as its foreground; others have none. */
    public static void showCrown(UserInfoBean userInfoBean, ImageView imageView) {
        boolean verified = userInfoBean != null && userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1;
        imageView.setForeground(verified ? imageView.getContext().getDrawable(R.mipmap.ic_auth_light) : null);
    }

    /** The badge of a verification type; one badge image here serves every type. */
    public static int getVerifyResourceIdForText(String type) {
        return R.mipmap.ic_auth_light;
    }
}
