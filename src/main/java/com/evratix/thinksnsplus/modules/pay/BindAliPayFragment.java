/*
 * Drives the screen where a user binds or changes a payment account. On start it shows a loading
 * view and asks the presenter for "alipay" info. showAliInfo fills read-only name, ID and phone
 * texts, then picks one of two states. In the bound state the button opens a second copy of this
 * screen in change-bind mode. In the unbound state the phone and code rows show and the button
 * binds. A successful bind toasts, reloads the info and posts an EventBus event so every listening
 * instance reloads; a change-bind screen then finishes.
 */
package com.evratix.thinksnsplus.modules.pay;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AliPayBean;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BindAliPayFragment extends TSFragment<BindAliPayContract.Presenter> implements BindAliPayContract.View {
    /**
     * The activity reads this same literal from its intent extras, so both values must stay equal.
     */
    public static final String KEY_CHANGE_BIND = "intent_key_change_bind";
    /**
     * ButterKnife fills these views through BindAliPayFragment_ViewBinding, and its unbind sets
     * them back to null.
     */
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_id)
    public TextView txtId;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.ed_name)
    public DeleteEditText edName;
    @BindView(R.id.ed_id)
    public DeleteEditText edId;
    @BindView(R.id.ed_phone)
    public DeleteEditText edPhone;
    @BindView(R.id.ed_account)
    public DeleteEditText edAccount;
    @BindView(R.id.ed_code)
    public DeleteEditText edCode;

    @BindView(R.id.layer_phone)
    public View layerPhone;
    @BindView(R.id.layer_code)
    public View layerCode;
    @BindView(R.id.layer_code_inner)
    public View layerInnerCode;

    @BindView(R.id.iv_divider_code)
    public ImageView ivDividerCode;
    @BindView(R.id.iv_divider2)
    public ImageView ivDivider2;

    @BindView(R.id.bt_login_send_vertify_code)
    public TextView txtSendVerifyCode;

    @BindView(R.id.iv_vertify_loading)
    public ImageView ivVerifyLoading;
    @BindView(R.id.txt_bind)
    public TextView txtBind;
    /**
     * Only showAliInfo sets this flag: it is true when the server reports is_bind 1 and this
     * screen is not in change-bind mode. When it is true, the bind button opens a change-bind
     * screen instead of binding.
     */
    public boolean isBound = false;
    /**
     * 是否实在更换绑定
     */
    public boolean isChangeBind;

    /**
     * @param isChangeBind if change bind or not
     * @return bindAliPayFragment
     */
    public static BindAliPayFragment newInstance(boolean isChangeBind) {

        // The flag travels in the arguments, which Android restores when it recreates the
        // fragment; initView reads it back.
        BindAliPayFragment fragment = new BindAliPayFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_CHANGE_BIND, isChangeBind);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the enabled state last passed to setVertifyCodeBtEnabled.
     */
    public boolean vertifyCodeEnabled = true;

    /**
     * This is taken from the loading image in setupViews, so setVertifyCodeLoadin must not run
     * before initView.
     */
    public AnimationDrawable loadingDrawable;

    public final static String TYPE_ALIPAY = "alipay";

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_bind_alipay;
    }

    /**
     * Turns on event bus use, which updateBind needs in order to receive the bind event.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * The offset is zero because no toolbar is shown; setupViews pads the custom top bar by the
     * status bar height instead.
     */
    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Closes the bind dialog, toasts the server message and reloads the info with the loading view
     * up. The posted event also reaches this instance's updateBind, so the info is requested once
     * more. It also reaches the bound screen that opened a change-bind screen, so that screen
     * shows the new account when the change-bind screen finishes.
     */
    @Override
    public void bindSuccess(String message) {
        hideLoading();
        ToastUtils.showToast(getContext(), message);
        showLoadingView();
        mPresenter.showAliInfo(TYPE_ALIPAY);
        EventBus.getDefault().post(0, "event_bind_alipay");
        if (isChangeBind) {
            getActivity().finish();
        }
    }

    /**
     * The trimmed account is checked first, then the code. The first empty field gets a toast and
     * no request is sent. Only when both are present does the dialog open, and bindSuccess or
     * showMessage closes it later.
     */
    private void bindAccount() {
        String account = edAccount.getText().toString().trim();
        String code = edCode.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(getContext(), getString(R.string.tip_bind_alipay_accountnull));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getContext(), getString(R.string.tip_bind_alipay_codenull));
            return;
        }
        showLoading();
        mPresenter.bindAliPay(account, code);
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view stays up until showAliInfo closes it.
        showLoadingView();
        mPresenter.showAliInfo(TYPE_ALIPAY);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        //获取绑定类型
        Bundle arguments = getArguments();
        // Without arguments, isChangeBind keeps its false default.
        if (arguments != null) {
            isChangeBind = arguments.getBoolean(KEY_CHANGE_BIND);
        }

        setupViews();
    }

    private void setupViews() {
        // The top bar takes the status bar space itself: it is padded by the status bar height
        // because no toolbar is shown and the offset is zero.
        layerTopBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity
                .getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_bind_alipay);
        // throttleFirst drops any click within one second of an accepted one, so a double tap
        // sends a single code request.
        RxView.clicks(txtSendVerifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    sendVerifyCode();
                });

        RxView.clicks(txtBind)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Example: on a normal screen with is_bind 1, a tap starts a new activity with
                    // KEY_CHANGE_BIND true. That screen's showAliInfo shows the bind layout, and
                    // its button binds. In any other state the tap binds right here.
                    if (isBound && !isChangeBind) {
                        Intent intent = new Intent(getActivity(), BindAliPayActivity.class);
                        intent.putExtra(KEY_CHANGE_BIND, true);
                        startActivity(intent);
                    } else {
                        bindAccount();
                    }
                });
        // The cast expects the image's drawable to be an AnimationDrawable; setVertifyCodeLoadin
        // relies on this field.
        loadingDrawable = (AnimationDrawable) ivVerifyLoading.getDrawable();
    }

    /**
     * The check is on the account field, while the number sent is the phone text that showAliInfo
     * filled from the server info.
     */
    private void sendVerifyCode() {
        if (TextUtils.isEmpty(edAccount.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), getString(R.string.toast_ali_account_null));
            return;
        }

        String phone = txtPhone.getText().toString().trim();
        mPresenter.sendCode(phone);
    }

    /**
     * Swaps the three read-only texts for editable inputs; showInfoFields does the reverse and is
     * the one showAliInfo uses.
     */
    private void showBindFields() {
        edName.setVisibility(View.VISIBLE);
        edId.setVisibility(View.VISIBLE);
        edPhone.setVisibility(View.VISIBLE);

        txtName.setVisibility(View.GONE);
        txtId.setVisibility(View.GONE);
        txtPhone.setVisibility(View.GONE);
    }

    private void showInfoFields() {
        edName.setVisibility(View.GONE);
        edId.setVisibility(View.GONE);
        edPhone.setVisibility(View.GONE);

        txtName.setVisibility(View.VISIBLE);
        txtId.setVisibility(View.VISIBLE);
        txtPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's timer once the fragment is destroyed; super runs first.
        mPresenter.cancelTimer();
    }

    @Override
    public void setVertifyCodeBtEnabled(boolean enable) {
        vertifyCodeEnabled = enable;
        txtSendVerifyCode.setEnabled(enable);
    }

    @Override
    public void setVertifyCodeBtText(String text) {
        txtSendVerifyCode.setText(text);
    }

    /**
     * While a code request runs, the spinning image replaces the send button. INVISIBLE, unlike
     * GONE, keeps the button's space in the layout, so the row does not shift.
     */
    @Override
    public void setVertifyCodeLoadin(boolean loading) {
        if (loading) {
            ivVerifyLoading.setVisibility(View.VISIBLE);
            txtSendVerifyCode.setVisibility(View.INVISIBLE);
            loadingDrawable.start();
        } else {
            loadingDrawable.stop();
            ivVerifyLoading.setVisibility(View.INVISIBLE);
            txtSendVerifyCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAliInfo(AliPayBean aliPayBean) {
        // Expects a non-null bean. It closes the loading view opened by initData or bindSuccess;
        // updateBind calls reach it without one.
        closeLoadingView();
        String name = aliPayBean.getName();
        String id = aliPayBean.getId_card_no();
        String phone = aliPayBean.getPhone();
        String account = aliPayBean.getAccount();
        int isBind = aliPayBean.getIs_bind();

        txtName.setText(name);
        txtId.setText(id);
        txtPhone.setText(phone);

        // A null or empty account clears the field, so text from an earlier load or from typing
        // does not stay.
        if (!TextUtils.isEmpty(account)) {
            edAccount.setText(account);
        } else {
            edAccount.setText("");
        }
        // The read-only texts show in both states below.
        showInfoFields();
        // Example: is_bind 1 on a normal screen gives the change-bind label and hides the phone
        // row, the code rows and their dividers. is_bind 0, or any value on a change-bind screen,
        // shows them with the bind label.
        if (isBind == 1 && !isChangeBind) {// 已绑定
            isBound = true;
            txtBind.setText(getString(R.string.txt_alipay_change_bind));
            layerPhone.setVisibility(View.GONE);
            layerCode.setVisibility(View.GONE);
            layerInnerCode.setVisibility(View.GONE);
            ivDividerCode.setVisibility(View.GONE);
            ivDivider2.setVisibility(View.GONE);
        } else {
            isBound = false;
            txtBind.setText(getString(R.string.bind));
            layerPhone.setVisibility(View.VISIBLE);
            layerCode.setVisibility(View.VISIBLE);
            layerInnerCode.setVisibility(View.VISIBLE);
            ivDividerCode.setVisibility(View.VISIBLE);
            ivDivider2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // A failed bind ends here too, so the dialog bindAccount opened is closed.
        hideLoading();
        super.showMessage(message);
        ToastUtils.showToast(getContext(), message);
    }

    /**
     * Reloads the info whenever any instance posts the bind event; the int payload is ignored, and
     * no loading view is shown first.
     */
    @Subscriber(tag = "event_bind_alipay")
    public void updateBind(int id) {
        mPresenter.showAliInfo(TYPE_ALIPAY);
    }
}
