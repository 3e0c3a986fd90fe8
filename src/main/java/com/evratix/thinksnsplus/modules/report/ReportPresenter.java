/*
 * Sends a report about one piece of content and loads user info for the report screen. report
 * picks a repository call from the resource's type and shows loading first. It hides loading
 * either when no call matches or when the request terminates, and the result, a server failure
 * message or a network error string goes back to the view. getUserInfoById fetches on the IO
 * scheduler and delivers on the main thread, passing null to the view on any failure, so the view
 * must accept a null bean. Both methods register their subscriptions through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter extends AppBasePresenter<ReportContract.View> implements ReportContract.Presenter {
    @Inject
    public ReportRepository mReportRepository;
    @Inject
    public ReportPresenter(ReportContract.View rootView) {
        super(rootView);
    }
    @Override
    public void report(String reason, ReportResourceBean reportResourceBean) {
        mRootView.showLoading();
        Observable observable = null;
        // getType() must not return null, because switching on a null enum throws
        // NullPointerException before loading is hidden. Each case passes the same id and reason
        // to its own repository call.
        switch (reportResourceBean.getType()) {
            case DYNAMIC:
                observable = mReportRepository.reportDynamic(reportResourceBean.getId(), reason);
                break;
            case COMMENT:
                observable = mReportRepository.reportComment(reportResourceBean.getId(), reason);
                break;
            case USER:
                observable = mReportRepository.reportUser(reportResourceBean.getId(), reason);
                break;
            case CIRCLE:
                observable = mReportRepository.reportTopic(reportResourceBean.getId(), reason);
                break;
            case GOODS:
                observable = mReportRepository.reportGoods(reportResourceBean.getId(), reason);
                break;
            case KNOWLEDGE:
                observable = mReportRepository.reportKownledge(reportResourceBean.getId(), reason);
                break;
            case CHAPTER:
                observable = mReportRepository.reportChapter(reportResourceBean.getId(), reason);
                break;
            case INFO:
                observable = mReportRepository.reportInfo(reportResourceBean.getId(), reason);
                break;
            case ACTIVITY:
                observable = mReportRepository.reportActivity(reportResourceBean.getId(), reason);
                break;
            case QA:
                observable = mReportRepository.reportQA(reportResourceBean.getId(), reason);
                break;
        }
        // observable stays null when the type hits no case or the chosen repository call returns
        // null. Loading was already shown, so it must be hidden here before the unsupported
        // message.
        if (observable == null) {
            mRootView.hideLoading();
            mRootView.showSnackErrorMessage(mContext.getString(R.string.not_support_report));
            return;
        }
        // doAfterTerminate runs after either onCompleted or onError, so the loading indicator is
        // hidden on both the success and the failure paths.
        addSubscrebe(observable
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new BaseSubscribeForV2<ReportResultBean>() {
            @Override
            public void onSuccess(ReportResultBean data) {
                mRootView.reportSuccess(data);

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // On a server-side failure the server's message is shown as is, while an exception
                // below shows the generic network error string instead.
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }

    @Override
    public void getUserInfoById(Long id) {
        addSubscrebe(getUserInfoRepository().getLocalUserInfoBeforeNet(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.getUserInfoResult(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failed lookup still reports back, with null, so the view can proceed
                        // without user data.
                        mRootView.getUserInfoResult(null);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.getUserInfoResult(null);
                    }
                }));
    }
}
