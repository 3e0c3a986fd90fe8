/*
 * Loads one page of deposit records from the repository and passes the outcome to the view. A
 * success on page 1 with no items goes to showEmpty, any other success goes to showDeposit, and
 * failures and exceptions both end in showError after the base subscriber has handled them. The
 * repository field is set by injection after construction, so loadDepositList works only once that
 * injection has run.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class PensionDepositPresenter extends AppBasePresenter<PensionDepositContract.View>
        implements PensionDepositContract.Presenter {

    @Inject
    public PensionRepository repository;

    @Inject
    public PensionDepositPresenter(PensionDepositContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadDepositList(int page) {
        repository.getReceipt(page).subscribe(new BaseSubscribeForV2<List<PensionReceiptBean>>() {
            @Override
            public void onSuccess(List<PensionReceiptBean> list) {
                // The null-or-empty check applies only to page 1; for page 3 an empty list still
                // reaches showDeposit and simply adds no rows.
                if (page == 1 && (list == null || list.size() == 0)) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showDeposit(list);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // super runs first, so the base subscriber handles the failure before the view
                // shows the message.
                super.onFailure(message, code);
                mRootView.showError(message);
            }

            // Exceptions are also passed to the view, so its refresh and loading indicators are closed.
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showError(throwable.getMessage());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });

    }
}
