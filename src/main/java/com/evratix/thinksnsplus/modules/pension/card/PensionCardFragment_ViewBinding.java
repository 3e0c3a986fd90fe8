/*
 * Finds the fragment's eight bound views by id inside a root view and stores each one in the
 * fragment's public field. unbind clears those fields again. target holds the fragment between the
 * two calls, and nulling it makes unbind work only once.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.zhpan.bannerview.BannerViewPager;

public class PensionCardFragment_ViewBinding implements Unbinder {
  public PensionCardFragment target;

  /**
   * Each lookup throws if the id is missing from source, and the quoted field name goes into that
   * error. The typed lookups also cast the view to the field's class.
   */
  @UiThread
  public PensionCardFragment_ViewBinding(PensionCardFragment target, View source) {
    this.target = target;

    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", BannerViewPager.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.layerAuth = Utils.findRequiredView(source, R.id.layer_auth, "field 'layerAuth'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionCardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the fragment even
    // if a later line fails.
    this.target = null;

    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.layerRefresh = null;
    target.banner = null;
    target.bannerBottom = null;
    target.ivCard = null;
    target.layerAuth = null;
  }
}
