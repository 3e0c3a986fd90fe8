/*
 * Binds the views of the home fragment's layout to fields on the target fragment and sends clicks
 * on five containers to the fragment's single onClick method. The constructor looks up each
 * required view in the source view and stores it on the target. It wraps each clickable container
 * in a debouncing listener and keeps its own reference to that container. unbind must run exactly
 * once after binding: it clears the target's fields, detaches every listener through the kept
 * references, and throws if the bindings were already cleared.
 */
package com.evratix.thinksnsplus.modules.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  public HomeFragment target;

  /**
   * Kept here so that unbind can remove the listener from each clickable container; publish is the
   * only one the fragment itself also stores.
   */
  public View publishView;
  public View homeView;
  public View messageView;
  public View mineView;
  public View pensionView;
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted description names the field in that error.
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mIvEarnGold = Utils.findRequiredViewAsType(source, R.id.iv_pension, "field 'mIvEarnGold'", ImageView.class);
    target.mTvEarnGold = Utils.findRequiredViewAsType(source, R.id.tv_pension, "field 'mTvEarnGold'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mVMessageTip = Utils.findRequiredViewAsType(source, R.id.v_message_tip, "field 'mVMessageTip'", BadgeView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mVMineTip = Utils.findRequiredViewAsType(source, R.id.v_mine_tip, "field 'mVMineTip'", BadgeView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", NoPullViewPager.class);
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, com.quanminyanglao.android.R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    // Reused for each clickable container, and each one is saved to its own field before its
    // listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'mPublish' and method 'onClick'");
    target.mPublish = view;
    publishView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap should reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five containers call the same target.onClick, so that method must tell them apart by
        // the clicked view.
        target.onClick(v);
      }
    });

    // From here on the containers are bound only for their click handling and are not stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_pension, "method 'onClick'");
    pensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing this.target before the fields means any later call fails here instead of touching
    // views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvEarnGold = null;
    target.mTvEarnGold = null;
    target.mIvMessage = null;
    target.mVMessageTip = null;
    target.mTvMessage = null;
    target.mIvMine = null;
    target.mVMineTip = null;
    target.mTvMine = null;
    target.mVpHome = null;
    target.mLlBottomContainer = null;
    target.mPublish = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable after unbinding.
    publishView.setOnClickListener(null);
    publishView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    pensionView.setOnClickListener(null);
    pensionView = null;
  }
}
