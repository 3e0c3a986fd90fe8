/*
 * Pairs the presenter actions of the extra screen, covering extra info, withdrawal, sign info,
 * signing, wallet detail and finishing the sign video task, with the view callbacks that show
 * results.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

public interface ExtraContract {

    interface Presenter extends IBasePresenter {

        void loadExtraInfo();
        void withDraw(String orderId, String wallet_code);
        void loadRealSignInfo();
        void sign();
        void loadWalletDetail();
        void finishSignVideoTask();

    }

    /**
     * Failure callbacks take a message string, while signSuccess takes no arguments and the show
     * methods take the loaded bean.
     */
    interface View extends IBaseView<Presenter> {


        void showExtraInfo(ExtraOptionBean extraOptionBean);

        void withDrawSuccess(String msg);

        void withDrawFailed(String msg);

        void showSignInfo(SignBean signBean);

        void signSuccess();

        void loadSignFailed(String msg);

        void showWalletDetail(WalletBean walletBean);

    }

}
