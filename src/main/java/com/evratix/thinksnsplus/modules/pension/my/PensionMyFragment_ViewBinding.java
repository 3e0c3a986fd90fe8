/*
 * Binds and unbinds the fragment's view fields. The constructor looks up each id in the inflated
 * source view and assigns the matching field, casting the view where a class is given, and unbind
 * clears the same fields again. Every lookup is a required one, so a missing id or a view of the
 * wrong type throws during construction, with the field name in the message. The binding holds its
 * target until unbind, which may run only once.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PensionMyFragment_ViewBinding implements Unbinder {
  public PensionMyFragment target;

  @UiThread
  public PensionMyFragment_ViewBinding(PensionMyFragment target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView, which skips the type cast.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    // This id is taken from the banner library's R class, yet it still has to exist in this
    // fragment's layout.
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtPensionTotal = Utils.findRequiredViewAsType(source, R.id.txt_pension_total, "field 'txtPensionTotal'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtExplain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txtExplain'", TextView.class);
    target.layerCurrent = Utils.findRequiredView(source, R.id.layer_current, "field 'layerCurrent'");
    target.layerFixed = Utils.findRequiredView(source, R.id.layer_fixed, "field 'layerFixed'");
    target.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txt_current_value, "field 'txtCurrent'", TextView.class);
    target.txtFixed = Utils.findRequiredViewAsType(source, R.id.txt_fixed_value, "field 'txtFixed'", TextView.class);
    target.ivFixed = Utils.findRequiredViewAsType(source, R.id.iv_avatar_fixed, "field 'ivFixed'", ImageView.class);
    target.ivCurrent = Utils.findRequiredViewAsType(source, R.id.iv_avatar_current, "field 'ivCurrent'", ImageView.class);
    target.txtDraw = Utils.findRequiredViewAsType(source, R.id.txt_draw, "field 'txtDraw'", TextView.class);
    // The iv_limit_act id is bound as a TextView, so the view in the layout must be a TextView or
    // this lookup throws.
    target.txtLimitAct = Utils.findRequiredViewAsType(source, R.id.iv_limit_act, "field 'txtLimitAct'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.txtUpgrade = Utils.findRequiredViewAsType(source, R.id.txt_upgrade, "field 'txtUpgrade'", TextView.class);
  }

  /**
   * Target is cleared before the fields, so a second call throws IllegalStateException. Clearing
   * the fields drops the fragment's references to the views. Subclasses that override unbind must
   * call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PensionMyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtPensionTotal = null;
    target.txtTitle = null;
    target.txtExplain = null;
    target.layerCurrent = null;
    target.layerFixed = null;
    target.txtCurrent = null;
    target.txtFixed = null;
    target.ivFixed = null;
    target.ivCurrent = null;
    target.txtDraw = null;
    target.txtLimitAct = null;
    target.txtTip = null;
    target.txtUpgrade = null;
  }
}
