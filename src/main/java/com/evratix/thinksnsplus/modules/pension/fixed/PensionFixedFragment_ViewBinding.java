/*
 * Binds the fragment's view fields to views in the inflated layout and clears them again in
 * unbind. The constructor looks up each id in the source view and stores the result on the target,
 * and unbind sets every one of those fields back to null.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.evratix.thinksnsplus.R;

public class PensionFixedFragment_ViewBinding implements Unbinder {
  public PensionFixedFragment target;

  @UiThread
  public PensionFixedFragment_ViewBinding(PensionFixedFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is absent or the view has a
    // different type, and the quoted field name appears in that error.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    // This id comes from the com.youth.banner R class, not from the app's own R class.
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.txtMinTransaction = Utils.findRequiredViewAsType(source, R.id.txt_min_transaction, "field 'txtMinTransaction'", TextView.class);
    target.gridViewPeriod = Utils.findRequiredViewAsType(source, R.id.grid_period, "field 'gridViewPeriod'", EaseExpandGridView.class);
    target.txtTransactionNow = Utils.findRequiredViewAsType(source, R.id.txt_transaction_now, "field 'txtTransactionNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionFixedFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtTotal = null;
    target.editMoney = null;
    target.txtMinTransaction = null;
    target.gridViewPeriod = null;
    target.txtTransactionNow = null;
  }
}
