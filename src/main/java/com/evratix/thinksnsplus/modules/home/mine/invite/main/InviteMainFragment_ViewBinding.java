/*
 * Looks up each view the fragment needs in the inflated layout and stores it in the fragment's
 * fields, then clears them again on unbind. The constructor binds; unbind() reverses it once. Any
 * view added to the fragment needs a matching line in both methods.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpt.android.stv.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class InviteMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which lets a second unbind call be detected.
   */
  public InviteMainFragment target;

  @UiThread
  public InviteMainFragment_ViewBinding(InviteMainFragment target, View source) {
    this.target = target;

    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", ImageView.class);
    target.spTxtRule = Utils.findRequiredViewAsType(source, R.id.sp_txt_rule, "field 'spTxtRule'", SpannableTextView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.txtInviteCode = Utils.findRequiredViewAsType(source, R.id.txt_invite_code, "field 'txtInviteCode'", TextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    // Plain View lookups skip the type check because these fields are declared as View.
    target.layerData = Utils.findRequiredView(source, R.id.layer_data, "field 'layerData'");
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_invite_num, "field 'txtNum'", TextView.class);
    target.txtFoodStamp = Utils.findRequiredViewAsType(source, R.id.txt_food_stamp, "field 'txtFoodStamp'", TextView.class);
    target.txtIncome = Utils.findRequiredViewAsType(source, R.id.txt_income, "field 'txtIncome'", TextView.class);
    target.txtRuleBottom = Utils.findRequiredViewAsType(source, R.id.txt_rule_bottom, "field 'txtRuleBottom'", TextView.class);
    target.layerInviteNum = Utils.findRequiredView(source, R.id.layer_invite_num, "field 'layerInviteNum'");
    target.layerFoodStamp = Utils.findRequiredView(source, R.id.layer_food_stamp, "field 'layerFoodStamp'");
    target.layerIncome = Utils.findRequiredView(source, R.id.layer_income, "field 'layerIncome'");
    target.txtInviteNow = Utils.findRequiredViewAsType(source, R.id.txt_invite_now, "field 'txtInviteNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerTopBar = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.layerScroll = null;
    target.layerRefresh = null;
    target.ivTopTitle = null;
    target.spTxtRule = null;
    target.ivCenter = null;
    target.txtInviteCode = null;
    target.txtCopy = null;
    target.layerData = null;
    target.txtNum = null;
    target.txtFoodStamp = null;
    target.txtIncome = null;
    target.txtRuleBottom = null;
    target.layerInviteNum = null;
    target.layerFoodStamp = null;
    target.layerIncome = null;
    target.txtInviteNow = null;
  }
}
