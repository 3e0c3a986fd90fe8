/*
 * Shows one gallery picture from the URL and price that newInstance puts into its arguments.
 * initView either swaps the image area for a pay prompt when the price is above zero, or loads the
 * URL into the pager image and offers a play/pause control for .gif addresses. onViewClicked sends
 * both pay buttons to the points recharge screen. When the control is tapped, it toggles the
 * animation of whatever drawable the image view holds, and the control's selected state doubles as
 * the playing flag.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;

/**
 * One picture of the gallery. A paid picture shows its price and the way to pay instead of the
 * picture; a moving picture (gif) can be paused and played again.
 */
public class GalleryPictureFragment extends TSFragment<IBasePresenter> {

    /**
     * Argument keys: newInstance writes the URL and price under these keys and initView reads them
     * back, so renaming one side alone loses the value.
     */
    private static final String BUNDLE_URL = "bundle_url";
    private static final String BUNDLE_TOLL = "bundle_toll";

    FrameLayout mFlGalleryPhoto;
    FrameLayout mFlImageContaienr;
    ImageView mIvOriginPager;
    ImageView mIvPager;
    ImageView mPbProgressImage;
    TextView mTvOriginPhoto;
    LinearLayout mLlToll;
    TextView mTvToPay;
    TextView mTvToVip;
    ImageView mIvGifControl;

    /**
     * This is the only place the arguments are set. A fragment made by its constructor alone has
     * none, so initView's getArguments() returns null and the call throws.
     */
    public static GalleryPictureFragment newInstance(String url, long toll) {
        GalleryPictureFragment fragment = new GalleryPictureFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_URL, url);
        args.putLong(BUNDLE_TOLL, toll);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gallery_picture;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        ivCustomeBack.setVisibility(View.GONE);
        String url = getArguments().getString(BUNDLE_URL);
        long toll = getArguments().getLong(BUNDLE_TOLL);
        mTvOriginPhoto.setVisibility(View.GONE);
        mIvOriginPager.setVisibility(View.GONE);
        // Any price above zero counts as paid: toll 30 hides the image area and formats 30 into
        // the pay text. The early return means the picture is never loaded. A price of zero or
        // below falls through to the free path.
        if (toll > 0) {
            mFlImageContaienr.setVisibility(View.GONE);
            mLlToll.setVisibility(View.VISIBLE);
            mTvToPay.setText(getString(R.string.bind_pay_to_see, toll));
            return;
        }
        mLlToll.setVisibility(View.GONE);
        // The suffix check ignores case, so both a.gif and A.GIF show the control; a null URL
        // hides it.
        mIvGifControl.setVisibility(url != null && url.toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);
        mPbProgressImage.setVisibility(View.GONE);
        Glide.with(this).load(url).into(mIvPager);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_to_pay || id == R.id.tv_to_vip) {
            // Points pay for pictures: the recharge page tops them up.
            startActivity(new Intent(mActivity, IntegrationRechargeActivity.class));
        } else if (id == R.id.iv_gif_control) {
            // The control's selected flag is the playing state. It starts unselected, so the first
            // tap selects it and starts the animation, and the next tap clears it and stops the
            // animation. A drawable that isn't Animatable only flips the flag.
            boolean playing = !mIvGifControl.isSelected();
            mIvGifControl.setSelected(playing);
            Drawable drawable = mIvPager.getDrawable();
            if (drawable instanceof Animatable) {
                if (playing) {
                    ((Animatable) drawable).start();
                } else {
                    ((Animatable) drawable).stop();
                }
            }
        }
    }
}
