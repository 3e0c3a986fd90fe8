/*
 * Binds the views of a certification input fragment by id, in the manner of ButterKnife. The
 * constructor looks up fourteen views under the given source view and stores each one in a field
 * of the target fragment. unbind() later sets those same fields back to null. The expected order
 * is to construct the binder once with the inflated view and then call unbind() once.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.R;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class CertificationInputFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value marks bindings that are already
   * cleared, and unbind() checks for it.
   */
  public CertificationInputFragment target;

  @UiThread
  public CertificationInputFragment_ViewBinding(CertificationInputFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", InfoInputEditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_id_card, "field 'mTvIdCard'", InfoInputEditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_phone, "field 'mTvPhone'", InfoInputEditText.class);
    target.mLlCompanyPersonage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company_personage, "field 'mLlCompanyPersonage'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_name, "field 'mTvCompanyName'", InfoInputEditText.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_address, "field 'mTvCompanyAddress'", InfoInputEditText.class);
    target.mTvCompanyPrincipal = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal, "field 'mTvCompanyPrincipal'", InfoInputEditText.class);
    target.mTvCompanyPrincipalIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_id_card, "field 'mTvCompanyPrincipalIdCard'", InfoInputEditText.class);
    target.mTvCompanyPrincipalPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_phone, "field 'mTvCompanyPrincipalPhone'", InfoInputEditText.class);
    target.mLlCompany = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.edit_input_description, "field 'mTvDescription'", UserInfoInroduceInputView.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mBtToSend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_to_send, "field 'mBtToSend'", LoadingButton.class);
    target.mTvStatusHint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_status_hint, "field 'mTvStatusHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable before the field is cleared, so the fields below
    // can still be reached through it.
    CertificationInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a second call stops at the check above instead of
    // repeating the work.
    this.target = null;

    // Nulling each view reference stops the fragment from keeping the unbound view hierarchy
    // alive.
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvPhone = null;
    target.mLlCompanyPersonage = null;
    target.mTvCompanyName = null;
    target.mTvCompanyAddress = null;
    target.mTvCompanyPrincipal = null;
    target.mTvCompanyPrincipalIdCard = null;
    target.mTvCompanyPrincipalPhone = null;
    target.mLlCompany = null;
    target.mTvDescription = null;
    target.mTvErrorTip = null;
    target.mBtToSend = null;
    target.mTvStatusHint = null;
  }
}
