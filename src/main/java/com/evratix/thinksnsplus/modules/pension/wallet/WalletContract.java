/*
 * Pairs the wallet view with its presenter: the presenter loads wallet details and pushes the
 * result back through showWalletDetail.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

/**
 * @Describe 钱包
 */
public interface WalletContract {

    interface View extends IBaseView<Presenter> {

        void showWalletDetail(WalletBean walletBean);
    }

    interface Presenter extends IBasePresenter {

        void loadWalletDetail();
    }
}
