/*
 * Binds the fragment's view fields from the inflated layout and clears them again. The constructor
 * looks up each id under the source view and assigns it to the matching field. The quoted text
 * names that field if the lookup fails. unbind drops the target and nulls every field, so a second
 * unbind throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class BindAliPayFragment_ViewBinding implements Unbinder {
  public BindAliPayFragment target;

  @UiThread
  public BindAliPayFragment_ViewBinding(BindAliPayFragment target, View source) {
    this.target = target;

    // layerTopBar and the three layer views are taken as plain View, and every other view is
    // looked up with the class given. The fragment field types must match these classes.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'txtId'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", DeleteEditText.class);
    target.edId = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'edId'", DeleteEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", DeleteEditText.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", DeleteEditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", DeleteEditText.class);
    target.layerPhone = Utils.findRequiredView(source, R.id.layer_phone, "field 'layerPhone'");
    target.layerCode = Utils.findRequiredView(source, R.id.layer_code, "field 'layerCode'");
    target.layerInnerCode = Utils.findRequiredView(source, R.id.layer_code_inner, "field 'layerInnerCode'");
    target.ivDividerCode = Utils.findRequiredViewAsType(source, R.id.iv_divider_code, "field 'ivDividerCode'", ImageView.class);
    target.ivDivider2 = Utils.findRequiredViewAsType(source, R.id.iv_divider2, "field 'ivDivider2'", ImageView.class);
    // txtSendVerifyCode maps to the id bt_login_send_vertify_code, so renaming either side means
    // changing this line too.
    target.txtSendVerifyCode = Utils.findRequiredViewAsType(source, R.id.bt_login_send_vertify_code, "field 'txtSendVerifyCode'", TextView.class);
    target.ivVerifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'ivVerifyLoading'", ImageView.class);
    target.txtBind = Utils.findRequiredViewAsType(source, R.id.txt_bind, "field 'txtBind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared before the fields are nulled, so the
    // null check allows each binding to be unbound only once.
    BindAliPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view is nulled so the fragment keeps no views from a destroyed layout. Any view field
    // added to the fragment needs a line here and one in the constructor.
    target.layerTopBar = null;
    target.txtCenter = null;
    target.txtName = null;
    target.txtId = null;
    target.txtPhone = null;
    target.edName = null;
    target.edId = null;
    target.edPhone = null;
    target.edAccount = null;
    target.edCode = null;
    target.layerPhone = null;
    target.layerCode = null;
    target.layerInnerCode = null;
    target.ivDividerCode = null;
    target.ivDivider2 = null;
    target.txtSendVerifyCode = null;
    target.ivVerifyLoading = null;
    target.txtBind = null;
  }
}
