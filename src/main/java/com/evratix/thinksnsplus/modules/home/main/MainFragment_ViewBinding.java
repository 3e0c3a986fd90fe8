/*
 * Looks up MainFragment's views in a root view and stores them in its fields, then nulls those
 * fields again when unbind runs. The constructor does every lookup at once, so the layout must
 * contain every id used here, and unbind may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.ViewPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Binds MainFragment's @BindView fields by id and clears them again in unbind.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  public MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mMainToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMainToolbar'", Toolbar.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_top, "field 'mTopBanner'", Banner.class);
    target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
    // This id is taken from the R class of another package, not the local one, so it is resolved
    // there.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.quanminyanglao.android.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLlMainCoanter = Utils.findRequiredViewAsType(source, R.id.ll_main_contiaenr, "field 'mLlMainCoanter'", LinearLayout.class);
    target.tvHomeTopSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_top_search, "field 'tvHomeTopSearch'", TextView.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainToolbar = null;
    target.mTopBanner = null;
    target.mStatusBarPlaceholder = null;
    target.mAppBarLayout = null;
    target.mLlMainCoanter = null;
    target.tvHomeTopSearch = null;
    target.viewPagerIndicator = null;
    target.vpFragment = null;
  }
}
