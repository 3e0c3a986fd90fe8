package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The search friends screen: a search box with back and cancel; no screen-specific calls yet.
 */
public interface SearchFriendsContract {

    /**
     * Adds nothing to IBaseView; the fragment implements it so it can be handed to the module.
     */
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
