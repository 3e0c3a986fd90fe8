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
        // A null user, or a user with no avatar, gives a null address, so the default avatar
        // shows.
        String url = userInfoBean == null || userInfoBean.getAvatar() == null ? null : userInfoBean.getAvatar().getUrl();
        android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
        ring.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        ring.setStroke(borderWidth, borderColor);
        // The ring is the view's background, and padding of the same width keeps the round image
        // inside it.
        imageView.setBackground(ring);
        imageView.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().override(size).placeholder(R.mipmap.img_default_nobody).error(R.mipmap.img_default_nobody))
                .into(imageView);
    }

    /** Marks the avatar of a verified user with the verification badge as its foreground; others have none. */
    public static void showCrown(UserInfoBean userInfoBean, ImageView imageView) {
        // Only a status of 1 counts as verified; a null user or verification is not.
        boolean verified = userInfoBean != null && userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1;
        // The foreground is cleared for anyone who is not verified, so a reused view does not keep
        // an old badge.
        imageView.setForeground(verified ? imageView.getContext().getDrawable(R.mipmap.ic_auth_light) : null);
    }

    /** The badge of a verification type; one badge image here serves every type. */
    public static int getVerifyResourceIdForText(String type) {
        return R.mipmap.ic_auth_light;
    }

    /**
     * The address of the image at width x height and quality (1-100): the storage's own resize
     * parameters for images on this server ("local" or no vendor), the address as it is otherwise.
     */
    public static String getImageResizeUrl(String vendor, String url, int width, int height, int quality) {
        // A null address is returned as null; another vendor's address is returned unchanged.
        if (url == null || !(vendor == null || "local".equals(vendor))) {
            return url;
        }
        // A "?" is added unless the address already has a query: "a.png" at 100, 100, 80 gives
        // "a.png?w=100&h=100&q=80", and "a.png?v=1" gives "a.png?v=1&w=100&h=100&q=80".
        return url + (url.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height + "&q=" + quality;
    }

    /** The image, with the default placeholder while it loads and when it fails. */
    public static void loadImageDefault(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.shape_default_image).error(R.drawable.shape_default_image))
                .into(imageView);
    }

    /** A long image: more than three times as high as it is wide. */
    public static boolean isLongImage(float height, int width) {
        // Float division, so a height of 3000 at width 1000 (exactly 3) is not long; a width of 0
        // or less is never long.
        return width > 0 && height / width > 3;
    }

    /** Whether the mime type is a GIF. */
    public static boolean imageIsGif(String mimeType) {
        // Case is ignored: "image/GIF" counts.
        return mimeType != null && mimeType.toLowerCase(java.util.Locale.ROOT).contains("gif");
    }

    /** A big image, which the viewer loads in tiles: a side over 4096 pixels. */
    public static boolean isBigLargeImage(int width, int height) {
        // A side of exactly 4096 is not big.
        return width > 4096 || height > 4096;
    }

    /** The user's avatar in the avatar view (the default avatar when none), with the badge unless hidden. */
    public static void loadUserHead(UserInfoBean user, com.evratix.baseproject.widget.UserAvatarView avatarView, boolean isBlur) {
        String url = user == null || user.getAvatar() == null ? null : user.getAvatar().getUrl();
        Glide.with(avatarView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.img_default_nobody).error(R.mipmap.img_default_nobody))
                .into(avatarView.getIvAvatar());
        // The badge is set only when the avatar view shows verification; otherwise its foreground
        // is left as it is.
        if (avatarView.getVerifyVisible() == android.view.View.VISIBLE) {
            showCrown(user, avatarView.getIvAvatar());
        }
    }
}
