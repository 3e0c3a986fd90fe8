/*
 * Fills RebindPhoneFragment's view fields from an inflated root and clears them again. The
 * constructor looks up each required id in source and stores the typed view on the fragment, and
 * unbind nulls those same fields. One binding serves one target and can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class RebindPhoneFragment_ViewBinding implements Unbinder {
    public RebindPhoneFragment target;

    @UiThread
    public RebindPhoneFragment_ViewBinding(RebindPhoneFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source. layerTopBar stays a plain
        // View, while the others are checked against the class given.
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.mEtCompleteInput = Utils.findRequiredViewAsType(source, R.id.et_complete_input, "field 'mEtCompleteInput'", AppCompatAutoCompleteTextView.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        target.mEtLoginVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_vertify_code, "field 'mEtLoginVertifyCode'", EditText.class);
        target.mBtLoginSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_login_send_vertify_code, "field 'mBtLoginSendVertifyCode'", TextView.class);
        target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
        // btnNext must be a LoadingButton, matching the field's declared type.
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'btnNext'", LoadingButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind hits the null check and
        // throws IllegalStateException.
        RebindPhoneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the fragment holds no views after
        // unbinding.
        target.layerTopBar = null;
        target.txtCenter = null;
        target.mEtCompleteInput = null;
        target.mIvClear = null;
        target.mEtLoginVertifyCode = null;
        target.mBtLoginSendVertifyCode = null;
        target.mIvVertifyLoading = null;
        target.btnNext = null;
    }
}
