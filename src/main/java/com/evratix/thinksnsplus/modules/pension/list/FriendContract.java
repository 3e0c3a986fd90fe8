/*
 * Pairs the friend-list view with its presenter: the presenter loads one page of invites for a
 * type, and the view gets the list, a failure message or a completion call.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;

import java.util.List;

public interface FriendContract {
    interface View extends IBaseView<Presenter> {

        void showFriend(List<InviteBean> list);

        void failed(String s);

        void finish();
    }

    interface Presenter extends IBasePresenter {

        void loadFriend(int type, int page);
    }
}
