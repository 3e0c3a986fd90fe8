/*
 * Loads the wallet for the view by requesting it from PensionRepository and passing a successful
 * result to showWalletDetail. The repository arrives by field injection after the constructor
 * runs.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

@FragmentScoped
public class WalletPresenter extends AppBasePresenter<WalletContract.View> implements WalletContract.Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public WalletPresenter(WalletContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadWalletDetail() {
        // addSubscrebe registers the subscription with the base presenter. Only onSuccess is
        // overridden, so failure handling is left to BaseSubscribeForV2.
        addSubscrebe(pensionRepository.getWallet()
                .subscribe(new BaseSubscribeForV2<WalletBean>() {
                    @Override
                    public void onSuccess(WalletBean data) {
                        mRootView.showWalletDetail(data);
                    }
                }));
    }
}
