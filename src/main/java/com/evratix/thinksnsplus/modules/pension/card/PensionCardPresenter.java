/*
 * Loads the pension card for the view. loadCardInfo subscribes to the repository's getPensionCard
 * and sends data to showCardInfo, failure messages to showMessage and exceptions to the base
 * handleException. pensionRepository is set by member injection after construction, so
 * loadCardInfo must not run before injection.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

import rx.Subscription;

public class PensionCardPresenter extends AppBasePresenter<PensionCardContract.View> implements PensionCardContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public PensionCardPresenter(PensionCardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadCardInfo() {
        // A failure reaches the view as a message, which also ends its loading and refresh.
        Subscription subscribe = pensionRepository.getPensionCard()
                .subscribe(new BaseSubscribeForV2<PensionCardBean>() {
                    @Override
                    public void onSuccess(PensionCardBean data) {
                        // The bean is passed on unchanged; the view decides between card and auth
                        // prompt.
                        mRootView.showCardInfo(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Exceptions go to the base handleException, not to the view's
                        // showMessage.
                        handleException(throwable);
                    }
                });

        // The subscription is handed to the base presenter instead of being dropped.
        addSubscrebe(subscribe);

    }
}
