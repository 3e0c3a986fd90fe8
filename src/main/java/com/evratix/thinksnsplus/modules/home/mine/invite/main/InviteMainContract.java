/*
 * Defines the two sides of the invite screen: a presenter that loads invite data, and a view that
 * shows it or an error.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;

public interface InviteMainContract {
    interface Presenter extends IBasePresenter {

        /**
         * Results arrive asynchronously through one of the view's two callbacks.
         */
        void loadInviteInfo();
    }
    interface View extends IBaseView<Presenter>{

        void showInviteInfo(InviteInfoBean inviteInfoBean);

        /**
         * Receives the failure message from the request, ready to show to the user.
         */
        void showLoadFailed(String errorMsg);

    }
}
