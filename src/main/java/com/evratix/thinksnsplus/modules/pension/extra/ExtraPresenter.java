/*
 * Presenter for the extra screen: each method starts one repository request, subscribes with a
 * BaseSubscribeForV2 and forwards the outcome to the view through mRootView. Each subscription is
 * handed to the base presenter's addSubscrebe. sign is the only chained flow. It checks in, adds
 * the points earned to the locally cached user's currency, reports success and then reloads the
 * sign info. It also reloads the sign info when the check-in fails or throws.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

public class ExtraPresenter extends AppBasePresenter<ExtraContract.View>
        implements ExtraContract.Presenter {


    /**
     * Both repositories are filled by the members injector after the constructor returns, so they
     * are null inside the constructor.
     */
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public UserInfoRepository userInfoRepository;

    @Inject
    public ExtraPresenter(ExtraContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadExtraInfo() {
        // Failures run the base handling first and then show the server message.
        addSubscrebe(pensionRepository.getExtraOptions()
                .subscribe(new BaseSubscribeForV2<ExtraOptionBean>() {

                    @Override
                    public void onSuccess(ExtraOptionBean data) {
                        mRootView.showExtraInfo(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }
                }));
    }

    @Override
    public void loadRealSignInfo() {
        // Failures go to loadSignFailed instead of the generic message, so the view can update the
        // sign area itself.
        addSubscrebe(pensionRepository.getSignDetail()
                .subscribe(new BaseSubscribeForV2<SignBean>() {

                    @Override
                    public void onSuccess(SignBean data) {
                        mRootView.showSignInfo(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.loadSignFailed(message);
                    }
                }));
    }

    @Override
    public void loadWalletDetail() {
        // Only success is overridden; failures are left to BaseSubscribeForV2's own handling.
        addSubscrebe(pensionRepository.getWallet()
                .subscribe(new BaseSubscribeForV2<WalletBean>() {

                    @Override
                    public void onSuccess(WalletBean data) {
                        mRootView.showWalletDetail(data);
                    }
                }));
    }

    @Override
    public void withDraw(String password,String amount) {
        // password and amount are passed through unchanged. Failures skip the base handling and
        // only pass the message to withDrawFailed.
        addSubscrebe(pensionRepository.withDraw(password,amount)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean msg) {
                        mRootView.withDrawSuccess(msg.getMessage());
                    }
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.withDrawFailed(message);
                    }
                }));
    }

    @Override
    public void sign() {
        // All three outcomes end in loadRealSignInfo, so the sign panel is refreshed from the
        // server whether or not the check-in succeeded.
        addSubscrebe(getUserInfoRepository().checkIn()
                .subscribe(new BaseSubscribeForV2<CheckInBean>() {

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        loadRealSignInfo();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleException(throwable);
                        loadRealSignInfo();
                    }

                    @Override
                    public void onSuccess(CheckInBean data) {
                        // Example: a cached sum of 100 and get_integral of 5 gives 105, which is
                        // written back with insertOrReplace. Nothing is written when the user is
                        // not cached or has no currency.
                        UserInfoBean userInfoBean = getUserInfoBeanGreenDao().getUserInfoById(String.valueOf(AppApplication.getMyUserId()));
                        if (userInfoBean != null && userInfoBean.getCurrency() != null) {
                            userInfoBean.getCurrency().setSum(userInfoBean.getCurrency().getSum() + data.getGet_integral());
                            getUserInfoBeanGreenDao().insertOrReplace(userInfoBean);
                        }
                        // The view hears of success before the fresh sign info is requested.
                        mRootView.signSuccess();
                        // 重新请求签到信息
                        loadRealSignInfo();
                    }
                }));
    }

    @Override
    public void finishSignVideoTask() {
        // The server's message is shown on both success and failure.
        addSubscrebe(pensionRepository.finishSignVideoTask()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.showMessage(data.getMessage());
                    }
                }));
    }

}
