package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The home screen: the bottom bar and the pages it switches.
 */
public interface HomeContract {

    /**
     * Neither side adds methods beyond the base view and presenter.
     */
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
