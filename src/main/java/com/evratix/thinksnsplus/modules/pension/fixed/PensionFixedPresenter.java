/*
 * Loads the deposit data and posts deposits through PensionRepository, then passes the results to
 * the contract View. Each call subscribes once and registers the Subscription with addSubscrebe
 * from the base presenter.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

import rx.Subscription;

public class PensionFixedPresenter extends AppBasePresenter<PensionFixedContract.View> implements PensionFixedContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public PensionFixedPresenter(PensionFixedContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadFixedDeposit() {
        Subscription subscribe = pensionRepository.getPensionFixed().subscribe(new BaseSubscribeForV2<PensionFixedBean>() {

            @Override
            public void onFailure(String message, int code) {
                // Only the base handling runs when loading fails; the view is not called.
                super.onFailure(message, code);

            }

            @Override
            public void onSuccess(PensionFixedBean data) {
                // The view closes its loading state and rebuilds the grid from this data.
                mRootView.showDeposit(data);
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void transaction(int optionsId, int amount) {
        Subscription subscribe = pensionRepository.postDeposit(optionsId,amount).subscribe(new BaseSubscribeForV2<BaseBean>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // The base handling runs first, then the message reaches the view, which shows it
                // as a toast.
                mRootView.transactionFailed(message);
            }

            @Override
            public void onSuccess(BaseBean data) {
                // The response message is what the fragment shows as a toast before it reloads.
                mRootView.transactionSuccess(data.getMessage());
            }
        });
        addSubscrebe(subscribe);
    }
}
