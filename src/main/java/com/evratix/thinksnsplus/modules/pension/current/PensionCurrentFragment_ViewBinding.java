/*
 * Assigns every @BindView field of PensionCurrentFragment from the root view, and clears them
 * again. The constructor looks each view up once by ID. unbind() nulls the same fields and may run
 * only once per binding.
 */
package com.evratix.thinksnsplus.modules.pension.current;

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

public class PensionCurrentFragment_ViewBinding implements Unbinder {
  public PensionCurrentFragment target;

  /**
   * Each lookup is required: a missing ID or a view of another type throws at once, so the
   * fragment never gets a partly bound layout.
   */
  @UiThread
  public PensionCurrentFragment_ViewBinding(PensionCurrentFragment target, View source) {
    this.target = target;

    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    // layerTopBar is typed as a plain View, so it is fetched without a type check.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    // The back icon's ID comes from the com.youth.banner R class, the same ID used on the ivBack
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtTotalInterest = Utils.findRequiredViewAsType(source, R.id.txt_total_interest, "field 'txtTotalInterest'", TextView.class);
    target.txtTotalAnnual = Utils.findRequiredViewAsType(source, R.id.txt_total_annual, "field 'txtTotalAnnual'", TextView.class);
    target.txtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txtRule'", TextView.class);
    target.recyclerPropertyList = Utils.findRequiredViewAsType(source, R.id.recycler_property_list, "field 'recyclerPropertyList'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.txtDraw = Utils.findRequiredViewAsType(source, R.id.txt_draw, "field 'txtDraw'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.refreshProperty = Utils.findRequiredViewAsType(source, R.id.refresh_property, "field 'refreshProperty'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses that override this must call it, or the fragment keeps references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PensionCurrentFragment target = this.target;
    // A second unbind() throws IllegalStateException, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer points at the fragment even if
    // a field reset fails.
    this.target = null;

    target.layerRefresh = null;
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtTotal = null;
    target.txtTotalInterest = null;
    target.txtTotalAnnual = null;
    target.txtRule = null;
    target.recyclerPropertyList = null;
    target.ivEmpty = null;
    target.txtDraw = null;
    target.txtTip = null;
    target.refreshProperty = null;
  }
}
