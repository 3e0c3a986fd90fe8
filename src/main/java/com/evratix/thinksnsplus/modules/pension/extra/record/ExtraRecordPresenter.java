/*
 * Loads one page of extra records from PensionRepository and reports the result to the view. A
 * page-1 result that is null or empty becomes showEmpty. Every other success, including an empty
 * later page, goes to showDeposit, and a failure goes to showError with its message.
 * pensionRepository is set by field injection after the constructor, so loadRecordList must not
 * run before injection.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class ExtraRecordPresenter extends AppBasePresenter<ExtraRecordContract.View>
        implements ExtraRecordContract.Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public ExtraRecordPresenter(ExtraRecordContract.View view) {
        super(view);
    }

    @Override
    public void loadRecordList(int page) {
        // Subscribes at once with no thread switch in this method, so the thread the callbacks run
        // on is set upstream of this call.
        pensionRepository.getRecordList(page)
                .subscribe(new BaseSubscribeForV2<List<ExtraRecordBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showError(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onSuccess(List<ExtraRecordBean> records) {
                        // Example: page 1 with [] shows the empty view, while page 2 with [] goes
                        // to showDeposit, which only stops the indicators.
                        if (page == 1 && (records == null || records.size() == 0)) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.showDeposit(records);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

}
