/*
 * Connects the fragment's view fields to the views of its inflated layout by id and clears them
 * again on unbind. The constructor looks up each view under the source view and stores it on the
 * target, and unbind nulls the same six fields and drops the target.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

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

public class FoodStampRecordFragment_ViewBinding implements Unbinder {
  public FoodStampRecordFragment target;

  @UiThread
  public FoodStampRecordFragment_ViewBinding(FoodStampRecordFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id fails here with the quoted field name in the message,
    // and the typed lookups also cast the view to the given class.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recycler_deposit, "field 'recyclerDeposit'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodStampRecordFragment target = this.target;
    // A second unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.layerRefresh = null;
    target.recyclerDeposit = null;
    target.ivEmpty = null;
  }
}
