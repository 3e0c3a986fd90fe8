/*
 * Binds the fragment's six view fields from its root view and clears them again on unbind. The
 * constructor fails if a required view is missing or has the wrong type, and unbind may be called
 * only once.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class NoticeListFragment_ViewBinding implements Unbinder {
  public NoticeListFragment target;

  @UiThread
  public NoticeListFragment_ViewBinding(NoticeListFragment target, View source) {
    this.target = target;

    // layerTopBar is bound as a plain View, so it gets no type check, unlike the other five.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    // The back button's id comes from the banner library's R class, not this app's.
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recycler_deposit, "field 'recyclerDeposit'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException.
    NoticeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them must run only
    // while the views are bound.
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.layerRefresh = null;
    target.recyclerDeposit = null;
    target.ivEmpty = null;
  }
}
