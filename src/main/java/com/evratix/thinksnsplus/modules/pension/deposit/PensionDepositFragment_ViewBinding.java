/*
 * Connects the fragment's view fields to views in its inflated layout and releases them again. The
 * constructor looks up each id in source and stores the view in the matching field on target,
 * failing with a message that names the field when an id is missing or the view has another type.
 * unbind sets every one of those fields back to null and may run only once.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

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

public class PensionDepositFragment_ViewBinding implements Unbinder {
  public PensionDepositFragment target;

  @UiThread
  public PensionDepositFragment_ViewBinding(PensionDepositFragment target, View source) {
    this.target = target;

    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    // This id resolves through com.youth.banner.R, the same id that the fragment's annotation
    // names.
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recycler_deposit, "field 'recyclerDeposit'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionDepositFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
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
