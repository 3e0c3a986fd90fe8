/*
 * getVertifyCode checks the number, disables the code button and shows loading, then requests a
 * code; on success it starts the countdown. reBind checks the number again and sends the phone and
 * code to the binding repository. The countdown shows the seconds left on the button and enables
 * it again at the end, and a successful rebind cancels it. Each request goes through addSubscrebe,
 * and each failure either shows the server message or passes the throwable to handleException.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import android.os.CountDownTimer;

import com.google.gson.internal.LinkedTreeMap;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.source.repository.BindPhoneRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import javax.inject.Inject;

/**
 * Sends a code to the new phone, then binds the user to it with that code.
 */
public class RebindPhonePresenter extends AppBasePresenter<RebindPhoneContract.View>
        implements RebindPhoneContract.Presenter {

    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60 000 ms, counted down in 1000 ms ticks.
     */
    public static final int DEFAULT_COUNTDOWN_MILLIS = 60 * MILLIS_PER_SECOND;

    @Inject
    public VertifyCodeRepository vertifyCodeRepository;

    @Inject
    public BindPhoneRepository bindPhoneRepository;

    /**
     * A single timer per presenter, started by a successful code request and cancelled by a
     * successful rebind.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(DEFAULT_COUNTDOWN_MILLIS, MILLIS_PER_SECOND) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, e.g. 59 400 ms left shows 59 followed by the
            // short seconds label.
            mRootView.setVerifyCodeBtText(millisUntilFinished / MILLIS_PER_SECOND + mContext.getString(R.string.seconds_short));
        }

        @Override
        public void onFinish() {
            // After a successful send, only the end of the countdown enables the button again.
            mRootView.setVerifyCodeBtEnabled(true);
            mRootView.setVerifyCodeBtText(mContext.getString(R.string.get_code));
        }
    };

    @Inject
    public RebindPhonePresenter(RebindPhoneContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone) {
        if (checkPhoneNumber(phone)) {
            return;
        }
        // The button stays disabled through the request and the countdown, so no second request
        // can start in the meantime.
        mRootView.setVerifyCodeBtEnabled(false);
        mRootView.setVerifyCodeLoading(true);
        // The new phone must not belong to a user yet.
        addSubscrebe(vertifyCodeRepository.getNonMemberVertifyCode(phone)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setVerifyCodeLoading(false);
                        countDownTimer.start();
                        // The server's message is shown only when the response is a Gson
                        // LinkedTreeMap (a parsed JSON object); other shapes show nothing.
                        if (data instanceof LinkedTreeMap) {
                            mRootView.showMessage((String) ((LinkedTreeMap) data).get("message"));
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Failure and exception both clear loading and enable the button at once
                        // so the user can retry; the countdown was never started.
                        mRootView.showMessage(message);
                        mRootView.setVerifyCodeLoading(false);
                        mRootView.setVerifyCodeBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleException(throwable);
                        mRootView.setVerifyCodeLoading(false);
                        mRootView.setVerifyCodeBtEnabled(true);
                    }
                }));
    }

    @Override
    public void reBind(String phone, String verifyCode) {
        // Only the number is checked; the code goes to the server as typed.
        if (checkPhoneNumber(phone)) {
            return;
        }
        addSubscrebe(bindPhoneRepository.rebindPhone(phone, verifyCode)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Cancelling stops further ticks and onFinish, so the button is not
                        // updated after a successful rebind.
                        countDownTimer.cancel();
                        mRootView.reBindSuccess(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure the countdown keeps running, so the user can correct the code
                        // without sending a new one.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    /** True when the number is invalid, after showing the hint. */
    private boolean checkPhoneNumber(String phone) {
        // RegexUtils.isMobileExact decides whether the number is valid.
        if (!RegexUtils.isMobileExact(phone)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }
}
