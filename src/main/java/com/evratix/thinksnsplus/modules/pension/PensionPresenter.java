/*
 * Presenter for the pension screen: it asks PensionRepository and the user-info repository for
 * data over Rx and passes each result or error message to the injected view. The view starts the
 * requests: task data, finishing a task, daily check-in, the sign-in details and finishing the
 * sign video task. Check-in is the only flow with local state, the signing flag, and it also
 * updates the cached user's currency sum in the local database. Each subscription is passed to
 * addSubscrebe from the base presenter.
 */
package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScoped
public class PensionPresenter extends AppBasePresenter<PensionContract.View>
    implements PensionContract.Presenter {

  @Inject
  public PensionRepository pensionRepository;
  @Inject
  public UserInfoRepository userInfoRepository;

  // set while a check-in request is running, so repeated taps are not sent again
  public boolean signing = false;

  @Inject
  public PensionPresenter(PensionContract.View rootView) {
    super(rootView);
  }

  @Override
  public void refreshToken() {
    // Does nothing when the base presenter has no auth repository.
    if (getAuthRepository() != null) getAuthRepository().refreshToken(false);
  }

  @Override
  public void getPensionData() {
    // Without a login the request is never made, and the view gets no callback, not even an error
    // message.
    if (!isLogin()) {
      return;
    }
    Subscription subscription = pensionRepository.getPensions()
        .subscribe(new BaseSubscribeForV2<PensionBean>() {
          @Override
          public void onSuccess(PensionBean data) {
            mRootView.showTask(data);
          }

          @Override
          public void onFailure(String message, int code) {
            super.onFailure(message, code);
            mRootView.showMessage(message);
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            mRootView.showMessage(throwable.getMessage());
          }
        });

    addSubscrebe(subscription);
  }

  @Override
  public void finishTask(int taskId, int sourceType, boolean isFinish) {
    Subscription subscription = pensionRepository.finishTask(taskId)
        .subscribe(new BaseSubscribeForV2<BaseBean>() {
          @Override
          public void onSuccess(BaseBean data) {
            // taskId, sourceType and isFinish go back to the view unchanged, so the view can match
            // the message to the task it tapped.
            mRootView.showFinishTaskResult(data.getMessage(), taskId, sourceType, isFinish);
          }

          @Override
          public void onFailure(String message, int code) {
            super.onFailure(message, code);
            mRootView.showMessage(message);
          }
        });

    addSubscrebe(subscription);
  }

  @Override
  public void sign() {

    // While a check-in is running, a further tap makes no request; the view's singOver is called
    // instead.
    if (signing) {
      mRootView.singOver();
      return;
    }
    Subscription subscription = getUserInfoRepository().checkIn()
        .subscribe(new BaseSubscribeForV2<CheckInBean>() {

          @Override
          public void onSuccess(CheckInBean data) {
            signing = false;
            // The cached user is looked up by the current user id turned into a String.
            UserInfoBean userInfoBean = getUserInfoBeanGreenDao().getUserInfoById(String.valueOf(AppApplication.getMyUserId()));
            // When the user or its currency is missing from the cache, the local sum stays as it
            // is, but the view still gets signSuccess.
            if (userInfoBean != null && userInfoBean.getCurrency() != null) {
              // The points from the response are added to the stored sum and saved back, e.g. a
              // sum of 100 plus get_integral 5 gives 105.
              userInfoBean.getCurrency().setSum(userInfoBean.getCurrency().getSum() + data.getGet_integral());
              getUserInfoBeanGreenDao().insertOrReplace(userInfoBean);
            }
            mRootView.signSuccess();
            // The sign-in details are loaded again after success, failure and exception alike, so
            // the view shows the server state whatever the outcome.
            loadRealSignInfo();
          }

          @Override
          public void onFailure(String message, int code) {
            signing = false;
            mRootView.showMessage(message);
            loadRealSignInfo();
          }

          @Override
          public void onException(Throwable e) {
            // Exceptions go to the presenter's own handleException, not to showMessage as a
            // failure does.
            signing = false;
            PensionPresenter.this.handleException(e);
            loadRealSignInfo();
          }
        });
    // The flag is raised only after the request has been subscribed to, and each callback above
    // lowers it.
    signing = true;
    addSubscrebe(subscription);
  }

  @Override
  public void loadRealSignInfo() {
    Subscription subscribe = pensionRepository.getSignDetail()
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
        });
    addSubscrebe(subscribe);
  }

  @Override
  public void finishSignTask() {
    Subscription subscribe = pensionRepository.finishSignVideoTask()
        .subscribe(new BaseSubscribeForV2<BaseBean>() {
          @Override
          public void onSuccess(BaseBean data) {
            mRootView.showMessage(data.getMessage());
          }

          @Override
          public void onFailure(String message, int code) {
            super.onFailure(message, code);
            mRootView.showMessage(message);
          }
        });

    addSubscrebe(subscribe);
  }
}
