/*
 * Collects a new phone number and a code and passes them to the presenter. initView wires
 * throttled click streams on the send-code button, the next button and the clear icon; each checks
 * the trimmed input before calling getVertifyCode or reBind. The presenter answers through the
 * View methods. These swap the code button for a loading animation, set its text and enabled
 * state, show toasts, and finish the activity after a rebind. phoneNumber is shared state,
 * rewritten on every send or next click.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class RebindPhoneFragment extends TSFragment<RebindPhoneContract.Presenter> implements RebindPhoneContract.View {

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    /**
     * toolbar中间文字
     */
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    /**
     * 手机号码
     */
    @BindView(R.id.et_complete_input)
    public AppCompatAutoCompleteTextView mEtCompleteInput;
    @BindView(R.id.iv_clear)
    public ImageView mIvClear;
    /**
     * 验证码
     */
    @BindView(R.id.et_login_vertify_code)
    public EditText mEtLoginVertifyCode;
    /**
     * 验证码按钮
     */
    @BindView(R.id.bt_login_send_vertify_code)
    public TextView mBtLoginSendVertifyCode;

    @BindView(R.id.iv_vertify_loading)
    public ImageView mIvVertifyLoading;

    @BindView(R.id.next)
    public LoadingButton btnNext;

    /**
     * Taken from mIvVertifyLoading's drawable in initView. setVerifyCodeLoading uses it, so
     * initView must run before that method is called.
     */
    public AnimationDrawable verifyCodeAnimation;
    /*
    请求验证码的手机号码
    */
    public String phoneNumber;

    /**
     * The Bundle becomes the fragment's arguments; ReBindPhoneActivity passes its intent extras
     * here.
     */
    public static RebindPhoneFragment newInstance(Bundle args) {
        RebindPhoneFragment fragment = new RebindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_change_bind_phone_over;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        layerTopBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // Pads the top bar by the status bar height so that its content starts below the status
        // bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_change_phone);
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap sends one request. bindToLifecycle ends the subscription with the fragment's
        // lifecycle.
        RxView.clicks(mBtLoginSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(e -> {
                    // The input is trimmed, so a field of only spaces counts as empty and shows
                    // the phone toast instead of calling the presenter.
                    phoneNumber = mEtCompleteInput.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_tip_phone));
                    } else {
                        mPresenter.getVertifyCode(phoneNumber);
                        // Focus moves to the code field only when a request was actually sent.
                        mEtLoginVertifyCode.requestFocus();
                    }

                });
        RxView.clicks(btnNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(e -> {
                    // The phone is checked before the code, so with both fields empty only the
                    // phone toast shows. reBind runs only when both trimmed values are non-empty.
                    phoneNumber = mEtCompleteInput.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_tip_phone));
                        return;
                    }
                    String vertifyCode = mEtLoginVertifyCode.getText().toString().trim();
                    if (TextUtils.isEmpty(vertifyCode)) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_tip_verify_code));
                    } else {
                        mPresenter.reBind(phoneNumber, vertifyCode);
                    }
                });
        // The clear icon uses the same one-second throttle and lifecycle binding, and empties only
        // the phone field.
        RxView.clicks(mIvClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(o -> mEtCompleteInput.setText(""));

        // The cast assumes the image's drawable is an AnimationDrawable; any other drawable throws
        // ClassCastException here.
        verifyCodeAnimation = (AnimationDrawable) mIvVertifyLoading.getDrawable();
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void reBindSuccess(String message) {
        ToastUtils.showToast(getContext(), message);
        // Closes the host activity right after the toast, ending the screen.
        getActivity().finish();
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtLoginSendVertifyCode.setText(text);

    }

    @Override
    public void setVerifyCodeLoading(boolean show) {
        // INVISIBLE rather than GONE keeps both views' space, so swapping the button and the
        // spinner does not shift the layout.
        if (show) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.INVISIBLE);
            verifyCodeAnimation.start();
        } else {
            // Stops the animation before hiding its view.
            verifyCodeAnimation.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setVerifyCodeBtEnabled(boolean enabled) {
        mBtLoginSendVertifyCode.setEnabled(enabled);
    }
}
