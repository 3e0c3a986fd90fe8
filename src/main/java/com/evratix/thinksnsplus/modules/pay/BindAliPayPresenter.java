/*
 * Drives a screen that binds an Alipay account by sending verification codes to a mobile number,
 * posting the bind request and fetching account details, and it reports each outcome to the
 * contract's view. sendCode first validates the number. It then looks up whether any user owns
 * that number, which picks the member or non-member code endpoint. On success it starts a shared
 * 60-second countdown that rewrites the code button every second. bindAliPay and showAliInfo each
 * make one repository call and pass the message or bean to the view, and every subscription is
 * handed to the base presenter through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.pay;

import android.os.CountDownTimer;

import com.google.gson.internal.LinkedTreeMap;
import com.evratix.common.utils.RegexUtils;
import com.evratix.rxerrorhandler.functions.RetryWithInterceptDelay;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import rx.Observable;
import rx.Subscription;

public class BindAliPayPresenter extends AppBasePresenter<BindAliPayContract.View>
        implements BindAliPayContract.Presenter {
    @Inject
    public VertifyCodeRepository vertifyCodeRepository;

    @Inject
    public NewAuthRepository newAuthRepository;

    /**
     * Serves as both the timer tick interval and the divisor that turns remaining milliseconds
     * into whole seconds.
     */
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 倒计时总时间
     */
    public static final int DEFAULT_COUNTDOWN_MILLIS = 60 * MILLIS_PER_SECOND;
    /**
     * Read only once, when countDownTimer below is built, so assigning a new value later does not
     * change the countdown length.
     */
    public int countDownMillis = DEFAULT_COUNTDOWN_MILLIS;

    /**
     * One timer is shared by every sendCode call, and start begins it again from the full length.
     * The callbacks read mRootView and mContext when they fire, not when the field is constructed.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(countDownMillis, MILLIS_PER_SECOND) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 58,999 ms left shows 58 followed by the short seconds
            // suffix.
            mRootView.setVertifyCodeBtText(millisUntilFinished / MILLIS_PER_SECOND + mContext.getString(R.string.seconds_short));
        }

        @Override
        public void onFinish() {
            // The button is re-enabled here and not in sendCode's onSuccess, so it stays disabled
            // for the whole countdown after a code is sent.
            mRootView.setVertifyCodeBtEnabled(true);
            mRootView.setVertifyCodeBtText(mContext.getString(R.string.get_code));
        }
    };

    @Inject
    public BindAliPayPresenter(BindAliPayContract.View rootView) {
        super(rootView);
    }

    /**
     * On success the view gets the server's message through bindSuccess; on failure it gets the
     * error text after the base subscriber's own failure handling.
     */
    @Override
    public void bindAliPay(String code, String type) {
        Subscription subscribe = newAuthRepository.postBindAliPay(code, type).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String e, int code) {
                super.onFailure(e, code);
                mRootView.showMessage(e);
            }

            @Override
            public void onSuccess(BaseBean data) {
                mRootView.bindSuccess(data.getMessage());
            }
        });
        addSubscrebe(subscribe);
    }

    /**
     * Stops the countdown without running onFinish, so the button keeps whatever text and enabled
     * state it had.
     */
    @Override
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void sendCode(final String mobile) {
        // checkPhoneNumber returns true for an invalid number after showing a hint, so nothing is
        // sent and the button is left untouched.
        if (checkPhoneNumber(mobile)) {
            return;
        }
        // The button stays disabled until onFinish, onFailure or onException turns it back on.
        mRootView.setVertifyCodeBtEnabled(false);
        mRootView.setVertifyCodeLoadin(true);
        List<String> datas = new ArrayList<>();
        datas.add(mobile);
        // The lookup list holds just this one number, and its result only decides which code
        // endpoint applies.
        Observable<Object> login = getUserInfoRepository()
                .getUsersByPhone(datas)
                .retryWhen(new RetryWithInterceptDelay(3, 5) {
                    // The condition rejects only an HTTP 404; every other throwable passes this
                    // extra check.
                    @Override
                    public boolean extraReTryCondition(Throwable throwable) {
                        //404 不重试
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                            return false;
                        }
                        return true;
                    }
                })
                .onErrorReturn(throwable -> null)
                .flatMap(list -> {
                    // onErrorReturn turns a lookup that still fails into null, so the failure is
                    // treated like an unknown number and the non-member code is requested.
                    if (list == null || list.isEmpty()) {
                        return vertifyCodeRepository.getNonMemberVertifyCode(mobile);
                    } else {
                        // At least one user owns the number, so the member endpoint is used.
                        return vertifyCodeRepository.getMemberVertifyCode(mobile);
                    }
                });
        Subscription subscribe = login.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.hideLoading();
                // The countdown starts only once the code request succeeds, not when the request
                // begins.
                countDownTimer.start();
                mRootView.setVertifyCodeLoadin(false);
                // Only a map-shaped response is inspected, and its "message" entry is cast to
                // String and shown. Any other response type shows no message.
                if (data instanceof LinkedTreeMap) {
                    String message = (String) ((LinkedTreeMap) data).get("message");
                    mRootView.showMessage(message);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // Both error paths undo the setup done before the request, enabling the button and
                // clearing the loading state, so the user can try again at once.
                mRootView.showMessage(message);
                mRootView.setVertifyCodeBtEnabled(true);
                mRootView.setVertifyCodeLoadin(false);

            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.showMessage(throwable.getMessage());
                mRootView.setVertifyCodeBtEnabled(true);
                mRootView.setVertifyCodeLoadin(false);
            }
        });
        addSubscrebe(subscribe);
    }

    /**
     * Returns true when the number fails the exact mobile pattern, after showing a hint, and
     * callers treat true as the signal to stop.
     */
    private boolean checkPhoneNumber(String mobile) {
        if (!RegexUtils.isMobileExact(mobile)) {  //  验证手机号码
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }

    /**
     * Passes the details bean straight to the view; on failure the error text is shown after the
     * base subscriber's handling.
     */
    @Override
    public void showAliInfo(String code) {
        Subscription subscribe = newAuthRepository.postAliPayDetail(code).subscribe(new BaseSubscribeForV2<AliPayBean>() {
            @Override
            public void onFailure(String e, int code) {
                super.onFailure(e, code);
                mRootView.showMessage(e);
            }

            @Override
            public void onSuccess(AliPayBean data) {
                mRootView.showAliInfo(data);
            }
        });
        addSubscrebe(subscribe);
    }
}
