/*
 * Loads invite information for the screen through the pension repository. It forwards success data
 * to showInviteInfo() and the failure message to showLoadFailed(), each on the root view.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

public class InviteMainPresenter extends AppBasePresenter<InviteMainContract.View> implements InviteMainContract.Presenter {
    /**
     * Injected as a field, so it is null in the constructor and only usable once the members
     * injector has run.
     */
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public InviteMainPresenter(InviteMainContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadInviteInfo() {
        // The subscription is handed to the base presenter's addSubscrebe. Each call starts a new
        // request, so a refresh during a load runs a second one.
        addSubscrebe(pensionRepository.getInviteInfo()
                .subscribe(new BaseSubscribeForV2<InviteInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Calls the base failure handling first, then gives the message to the
                        // view.
                        super.onFailure(msg, code);
                        mRootView.showLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(InviteInfoBean data) {
                        mRootView.showInviteInfo(data);
                    }
                }));
    }
}
