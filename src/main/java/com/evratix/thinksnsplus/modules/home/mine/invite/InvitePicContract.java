package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;

public interface InvitePicContract {

    interface Presenter extends IBasePresenter {

        /**
         * In InvitePicPresenter, success ends in showInviteQrInfo and both failure paths end in
         * showLoadFailed.
         */
        void loadInviteQrInfo();
    }

    /**
     * The poster fragment: it shows the invite code and QR image, and ends its loading view on both
     * the success and the failure path.
     */
    interface ContainerView extends IBaseView<Presenter> {

        void showInviteQrInfo(InviteQrBean inviteQrBean);

        void showLoadFailed(String errorMsg);
    }
}
