/*
 * Pairs the friends detail view and presenter types; neither adds methods, so the two exchange
 * nothing beyond their base interfaces.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface FriendsDetailContract {


    interface View extends IBaseView<Presenter> {


    }


    interface Presenter extends IBasePresenter {

    }
}
