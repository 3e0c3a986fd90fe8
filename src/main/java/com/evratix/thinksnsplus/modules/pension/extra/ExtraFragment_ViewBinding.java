/*
 * Connects the fragment's view fields to the views inside an inflated layout root, and later
 * clears them again. The constructor looks up each id under the given root and stores the result
 * directly into the matching field of the fragment. A missing view, or one of the wrong class,
 * fails straight away with an error that names the field. unbind nulls every field and then the
 * stored target, so each binding can be cleared exactly once.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.evratix.thinksnsplus.R;

public class ExtraFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null afterwards marks this binding as already
   * cleared.
   */
  public ExtraFragment target;

  /**
   * Must run on the main thread, with source being a root view that contains every id listed
   * below; ButterKnife throws IllegalStateException naming the field when a required id is absent.
   */
  @UiThread
  public ExtraFragment_ViewBinding(ExtraFragment target, View source) {
    this.target = target;

    // findRequiredView only requires that the id exists, and returns a plain View. The typed
    // lookups below also cast to the given class and fail if the view is of a different type.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The field and the id carry different names, so search for the id rather than the field name
    // when editing the layout.
    target.txtBindStatus = Utils.findRequiredViewAsType(source, R.id.txt_bind_ali_pay_tip, "field 'txtBindStatus'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    // cb_title is also the id that the option rows in ExtraOptionAdapter use for their check box.
    target.cbPayWayAli = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbPayWayAli'", CheckBox.class);
    target.layerExplain = Utils.findRequiredView(source, R.id.layer_explain, "field 'layerExplain'");
    target.layerSign = Utils.findRequiredView(source, R.id.layer_sign, "field 'layerSign'");
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    target.layerInvite = Utils.findRequiredView(source, R.id.layer_invite, "field 'layerInvite'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_extra_avatar, "field 'ivAvatar'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_extra_status, "field 'txtStatus'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_extra_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_extra_subtitle, "field 'txtSubTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ps_extra_progress, "field 'progressBar'", ProgressBar.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
    target.txtStatus2 = Utils.findRequiredViewAsType(source, R.id.txt_status2, "field 'txtStatus2'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txtTitle2'", TextView.class);
    target.txtSubTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_subtitle2, "field 'txtSubTitle2'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.ps_progress2, "field 'progressBar2'", ProgressBar.class);
    // Both grids use the same expandable grid class; the second one, at the next line, is bound to
    // a separate id.
    target.easeExpandGridView = Utils.findRequiredViewAsType(source, R.id.grid_conversion_money, "field 'easeExpandGridView'", EaseExpandGridView.class);
    target.easeExpandLevelMoney = Utils.findRequiredViewAsType(source, R.id.grid_level_money, "field 'easeExpandLevelMoney'", EaseExpandGridView.class);
    target.txtWithDrawRuleDetail = Utils.findRequiredViewAsType(source, R.id.txt_with_draw_rule_detail, "field 'txtWithDrawRuleDetail'", TextView.class);
    target.btnWithDrawNow = Utils.findRequiredViewAsType(source, R.id.btn_with_draw, "field 'btnWithDrawNow'", TextView.class);
    // Fields are assigned in a fixed order, so the first missing id in that order is the one
    // reported.
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'txtTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the views are cleared; a second
    // call then finds null and throws.
    ExtraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view tree be garbage-collected while the
    // fragment object itself lives on.
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtBindStatus = null;
    target.txtTotal = null;
    target.cbPayWayAli = null;
    target.layerExplain = null;
    target.layerSign = null;
    target.ivDivider = null;
    target.layerInvite = null;
    target.ivAvatar = null;
    target.txtStatus = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.progressBar = null;
    target.ivAvatar2 = null;
    target.txtStatus2 = null;
    target.txtTitle2 = null;
    target.txtSubTitle2 = null;
    target.progressBar2 = null;
    target.easeExpandGridView = null;
    target.easeExpandLevelMoney = null;
    target.txtWithDrawRuleDetail = null;
    target.btnWithDrawNow = null;
    target.txtTip = null;
  }
}
