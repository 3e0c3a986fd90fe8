/*
 * Binds the fragment's seven view fields from a root view and clears them again. The constructor
 * looks up each field by id, and findRequiredViewAsType also checks the widget type, so a layout
 * that lacks an id or holds the wrong widget fails at bind time with the field name in the
 * message. unbind nulls the stored target and every field, so calling it a second time throws.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.ViewPagerIndicator;

public class FriendsDetailFragment_ViewBinding implements Unbinder {
  public FriendsDetailFragment target;

  @UiThread
  public FriendsDetailFragment_ViewBinding(FriendsDetailFragment target, View source) {
    this.target = target;

    // layerTopBar and layerReward are plain View fields, so only the presence of the id is checked
    // and no type check is done.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.layerReward = Utils.findRequiredView(source, R.id.layer_reward, "field 'layerReward'");
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsDetailFragment target = this.target;
    // target is cleared before the fields are, so this check turns any repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerTopBar = null;
    target.txtCenter = null;
    target.layerScroll = null;
    target.layerRefresh = null;
    target.layerReward = null;
    target.viewPagerIndicator = null;
    target.vpFragment = null;
  }
}
