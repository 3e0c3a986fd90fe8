/*
 * Binds the register screen's views to the fields of a RegisterFragment and later releases them.
 * The constructor looks up each required view by id under the given root and assigns it to the
 * target. It also gives the look-around text a debounced click handler that forwards to
 * target.onClick. unbind nulls the same fields and detaches that handler, and it may run only once
 * per binding.
 */
package com.evratix.thinksnsplus.modules.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, where null marks the bindings as cleared.
   */
  public RegisterFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own field has been
   * nulled.
   */
  public View lookAroundView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or has another type, and the quoted
    // description names the field in the error.
    target.mEtRegistPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'mEtRegistPhone'", DeleteEditText.class);
    target.mBtRegistSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_regist_send_vertify_code, "field 'mBtRegistSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mEtRegistVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_regist_vertify_code, "field 'mEtRegistVertifyCode'", DeleteEditText.class);
    target.mEtRegistPassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password, "field 'mEtRegistPassword'", PasswordEditText.class);
    target.mEtRegistRePassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password_again, "field 'mEtRegistRePassword'", PasswordEditText.class);
    target.mEtRegisterInviteCode = Utils.findRequiredViewAsType(source, R.id.et_regist_invite_code, "field 'mEtRegisterInviteCode'", DeleteEditText.class);
    target.mBtRegistRegist = Utils.findRequiredViewAsType(source, R.id.bt_regist_regist, "field 'mBtRegistRegist'", LoadingButton.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    // The view is fetched first and cast separately because the same instance serves both as a
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_look_around, "field 'mTvLookAround' and method 'onClick'");
    target.mTvLookAround = Utils.castView(view, R.id.tv_look_around, "field 'mTvLookAround'", TextView.class);
    lookAroundView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards them to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlRegisterByPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_by_phone, "field 'mLlRegisterByPhone'", LinearLayout.class);
    target.txtAgreement = Utils.findRequiredViewAsType(source, R.id.txt_agreement, "field 'txtAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRegistPhone = null;
    target.mBtRegistSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mEtRegistVertifyCode = null;
    target.mEtRegistPassword = null;
    target.mEtRegistRePassword = null;
    target.mEtRegisterInviteCode = null;
    target.mBtRegistRegist = null;
    target.mTvErrorTip = null;
    target.mTvLookAround = null;
    target.mLlRegisterByPhone = null;
    target.txtAgreement = null;

    // Removing the listener drops its reference to the fragment, so a retained view no longer
    // holds it.
    lookAroundView.setOnClickListener(null);
    lookAroundView = null;
  }
}
