/*
 * Loads the invite QR info from PensionRepository and forwards the result to the container view:
 * the data on success, a message on failure or exception.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

public class InvitePicPresenter extends AppBasePresenter<InvitePicContract.ContainerView>
        implements InvitePicContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public InvitePicPresenter(InvitePicContract.ContainerView rootView) {
        super(rootView);
    }

    @Override
    public void loadInviteQrInfo() {
        // The subscription goes to addSubscrebe from the base class instead of being dropped.
        addSubscrebe(pensionRepository.getInviteQrInfo()
                .subscribe(new BaseSubscribeForV2<InviteQrBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // The base handling runs first, then the view gets the server's message.
                        super.onFailure(msg, code);
                        mRootView.showLoadFailed(msg);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions show a fixed network error string instead of the throwable's
                        // text.
                        mRootView.showLoadFailed(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    public void onSuccess(InviteQrBean data) {
                        // The view's own null and empty checks handle missing fields in the data.
                        mRootView.showInviteQrInfo(data);
                    }
                }));
    }
}
