/*
 * Binds the fragment's view fields to views in its inflated root, and clears them again. The
 * constructor looks up each id in source and fails if a view is missing or, for typed fields, of
 * the wrong type. unbind nulls the same fields and the target, so a second unbind throws
 * IllegalStateException. A field added to the fragment with @BindView needs a matching line in
 * both places.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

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

public class ExtraRecordFragment_ViewBinding implements Unbinder {
  public ExtraRecordFragment target;

  @UiThread
  public ExtraRecordFragment_ViewBinding(ExtraRecordFragment target, View source) {
    this.target = target;

    // layerTopBar is a plain View, so this lookup checks only that the view exists, not its type.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    // This id comes from another library's R class, not the app's own.
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recycler_deposit, "field 'recyclerDeposit'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated call hits the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.layerRefresh = null;
    target.recyclerDeposit = null;
    target.ivEmpty = null;
  }
}
