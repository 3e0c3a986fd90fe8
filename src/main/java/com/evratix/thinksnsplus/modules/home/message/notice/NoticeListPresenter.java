/*
 * Loads a page of notices from the pension repository and reports the result to the view. An empty
 * or null first page becomes the empty state. Any other page, even an empty one, goes to
 * showNoticeList so the fragment can step its page count back. Failures and exceptions both run
 * the base handling and then reach showError.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class NoticeListPresenter extends AppBasePresenter<NoticeListContract.View> implements NoticeListContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public NoticeListPresenter(NoticeListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadNoticeList(int page, boolean init) {
        // pensionRepository is set by member injection after construction, so this must not run
        // before injection has finished.
        pensionRepository.getNoticeList(page)
                .subscribe(new BaseSubscribeForV2<List<NoticeBean>>() {
                    @Override
                    public void onSuccess(List<NoticeBean> data) {
                        // For example, page 1 with zero items calls showEmpty, while page 3 with
                        // zero items calls showNoticeList with the empty list.
                        if (page == 1 && (data == null || data.size() == 0)) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showNoticeList(data);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message,code);
                        // The message is passed to the view exactly as the base subscriber
                        // delivered it.
                        mRootView.showError(message);
                    }

                    // Exceptions get the base handling and are then reported through showError,
                    // so the view can end its loading and refresh indicators.
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showError(throwable.getMessage());
                    }
                });
    }
}
