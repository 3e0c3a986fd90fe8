/*
 * Fetches one page of invites from the pension repository and routes the outcome to the view: the
 * list on success, the message on failure, and a finish call on completion. Each subscription is
 * handed to addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import android.util.Log;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

@FragmentScoped
public class FriendPresenter extends AppBasePresenter<FriendContract.View> implements
        FriendContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public FriendPresenter(FriendContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadFriend(int type, int page) {
        addSubscrebe(pensionRepository.getInviteList(type, page)
            .subscribe(new BaseSubscribeForV2<List<InviteBean>>() {
                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.failed(message);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    mRootView.finish();
                }

                @Override
                public void onSuccess(List<InviteBean> invites) {
                    // The size is logged only for a non-null list. The list still goes to
                    // showFriend whether or not it is null, and showFriend handles null.
                    if (invites != null) {
                        Log.d(TAG, "onSuccess: size = " + invites.size());
                    }
                    Log.d(TAG, "onSuccess" + invites);
                    mRootView.showFriend(invites);
                }
            }));
    }
}
