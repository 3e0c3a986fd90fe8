/*
 * Screen where the user enters a name and an ID number to start an identity check with a face
 * liveness step. submitAuth validates both fields and asks the presenter for a request. startAuth
 * checks the last stored success time and, if enough time has passed, launches the liveness flow,
 * whose callbacks either send the result back to the presenter or report errors. On a confirmed
 * result, showAuthResult closes the screen, opens either the payment-binding screen or the result
 * screen depending on jumpAliBind, and broadcasts an event.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.utils.IdentityAuthUtil;
import com.evratix.thinksnsplus.utils.MMKVUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class AuthFragment extends TSFragment<AuthContract.Presenter> implements AuthContract.View {
    public static final String jumpAliBindKey = "intent_jump_ali_bind";
    @BindView(com.quanminyanglao.android.R.id.txt_next)
    public TextView txtNext;
    @BindView(R.id.ed_id)
    public DeleteEditText edId;
    @BindView(R.id.ed_name)
    public DeleteEditText edName;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;

    /**
     * Chooses the screen shown after success. It is set from the arguments in initView and is
     * false when none are given.
     */
    public boolean jumpAliBind = false;

    /**
     * The flag is kept in the arguments bundle so it comes back with the fragment when it is
     * recreated, and it is read back in initView.
     */
    public static AuthFragment newInstance(boolean jumpAliBind) {
        AuthFragment fragment = new AuthFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(jumpAliBindKey, jumpAliBind);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initTopBar();
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpAliBind = bundle.getBoolean(jumpAliBindKey);
        }
    }

    private void initTopBar() {
        layerTopBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_auth);
        // throttleFirst ignores further taps within one second of a handled one, so a double tap
        // sends a single request.
        RxView.clicks(txtNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            submitAuth();
        });
        closeLoadingView();
    }

    private void submitAuth() {
        // Both values are trimmed, so input of only spaces counts as empty and shows the matching
        // toast without calling the presenter.
        String name = edName.getText().toString().trim();
        String id = edId.getText().toString().trim();
        Log.d(TAG, "auth submitted");
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_name));
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_id));
            return;
        }

        // The loading view stays up until the presenter answers through startAuth or showMessage,
        // and both of these close it.
        showLoadingView();
        mPresenter.auth(name, id);
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void showAuthResult(String idNo, String fullName) {
        hideLoading();
        // finish only schedules the closing, so getContext still returns the host and the next
        // screen can be launched after this call.
        getActivity().finish();

        // With the flag set, the user is told of success and sent on to bind a payment account;
        // otherwise the result screen is opened.
        if (jumpAliBind) {
            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_success));
            startActivity(new Intent(getContext(), BindAliPayActivity.class));
        } else {
            startActivity(new Intent(getContext(), AuthResultActivity.class));
        }
        // 实名认证成功
        EventBus.getDefault().post(0, "event_auth");
    }

    /**
     * Shared failure path for both presenter requests: it clears both loading indicators before
     * showing the text.
     */
    @Override
    public void showMessage(String msg) {
        hideLoading();
        closeLoadingView();
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void startAuth(FaceBean faceBean) {
        // Clears the loading view from submitAuth before the time check decides whether to show it
        // again.
        hideLoading();
        closeLoadingView();

        // A new liveness check is allowed only when no earlier success is stored (value <= 0).
        // Otherwise more than two hours must have passed since it (2 * 60 * 60 * 1000 = 7,200,000
        // ms). Times come from currentTimeMillis, which survives a reboot.
        long authTime = MMKVUtil.getAuthTime();
        long now = System.currentTimeMillis();
        long twoHours = 2 * 60 * 60 * 1000;
        // For example, with a stored time of 1,000,000 and now at 8,000,000, the gap is 7,000,000,
        // which is not above the limit, so the check is refused.
        if (now - authTime > twoHours || authTime <= 0) {
            showLoading();
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_not_right_time));
            return;
        }
        IdentityAuthUtil.StartData mStartData = new IdentityAuthUtil.StartData();
        mStartData.faceId = faceBean.getFaceId();
        mStartData.agreementNo = faceBean.getAgreementNo();
        mStartData.openApiNonce = faceBean.getOpenApiNonce();
        mStartData.userId = faceBean.getOpenApiUserId();
        mStartData.userSign = faceBean.getOpenApiSign();
        IdentityAuthUtil.startLive(getActivity(), mStartData, new IdentityAuthUtil.IdentityResultListener() {
            @Override
            public void onSuccess() {
                hideLoading();
                closeLoadingView();
                // This stored time is what the check above reads on the next attempt.
                MMKVUtil.saveAuthTime(System.currentTimeMillis());
            }

            @Override
            public void onVerify(String verifyData, String verifyToken) {
                // Verification data goes back through the presenter, whose success leads to
                // showAuthResult.
                mPresenter.authVerification(verifyData, verifyToken);
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                closeLoadingView();
                ToastUtils.showToast(getContext(), msg);
            }
        });
    }
}
