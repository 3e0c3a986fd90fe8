/*
 * Connects a GalleryPictureFragment to the views of its layout and routes clicks on the pay, VIP
 * and GIF-control views to the fragment's one onViewClicked handler. The constructor looks up each
 * view by id in source and fails if one is missing or has the wrong type. Unbind reverses this
 * once: it nulls the fragment's fields and detaches the three listeners. It must therefore follow
 * the constructor and cannot be repeated.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class GalleryPictureFragment_ViewBinding implements Unbinder {
  public GalleryPictureFragment target;

  /**
   * The clickable views are also kept here so that unbind can still remove their listeners after
   * the fragment's own fields are cleared.
   */
  public View viewTvToPay;

  public View viewTvToVip;

  public View viewIvGifControl;

  @UiThread
  public GalleryPictureFragment_ViewBinding(final GalleryPictureFragment target, View source) {
    this.target = target;

    View view;
    target.mFlGalleryPhoto = Utils.findRequiredViewAsType(source, R.id.fl_gallery_photo, "field 'mFlGalleryPhoto'", FrameLayout.class);
    target.mFlImageContaienr = Utils.findRequiredViewAsType(source, R.id.fl_image_contaienr, "field 'mFlImageContaienr'", FrameLayout.class);
    target.mIvOriginPager = Utils.findRequiredViewAsType(source, R.id.iv_orin_pager, "field 'mIvOriginPager'", ImageView.class);
    target.mIvPager = Utils.findRequiredViewAsType(source, R.id.iv_pager, "field 'mIvPager'", ImageView.class);
    target.mPbProgressImage = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgressImage'", ImageView.class);
    target.mTvOriginPhoto = Utils.findRequiredViewAsType(source, R.id.tv_origin_photo, "field 'mTvOriginPhoto'", TextView.class);
    target.mLlToll = Utils.findRequiredViewAsType(source, R.id.ll_toll, "field 'mLlToll'", LinearLayout.class);
    // Looking the view up untyped and then casting it keeps the plain View at hand, so it can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'mTvToPay' and method 'onViewClicked'");
    target.mTvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    viewTvToPay = view;
    // The debouncing listener ignores clicks that follow an accepted one before it re-enables, so
    // a quick double tap on pay reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the single shared handler can tell pay, VIP and
        // GIF control apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_vip, "field 'mTvToVip' and method 'onViewClicked'");
    target.mTvToVip = Utils.castView(view, R.id.tv_to_vip, "field 'mTvToVip'", TextView.class);
    viewTvToVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gif_control, "field 'mIvGifControl' and method 'onViewClicked'");
    target.mIvGifControl = Utils.castView(view, R.id.iv_gif_control, "field 'mIvGifControl'", ImageView.class);
    viewIvGifControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw at the check above.
    this.target = null;

    target.mFlGalleryPhoto = null;
    target.mFlImageContaienr = null;
    target.mIvOriginPager = null;
    target.mIvPager = null;
    target.mPbProgressImage = null;
    target.mTvOriginPhoto = null;
    target.mLlToll = null;
    target.mTvToPay = null;
    target.mTvToVip = null;
    target.mIvGifControl = null;

    // Listeners are detached through the stored views, because the fragment's references to them
    // were just set to null.
    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewTvToVip.setOnClickListener(null);
    viewTvToVip = null;
    viewIvGifControl.setOnClickListener(null);
    viewIvGifControl = null;
  }
}
