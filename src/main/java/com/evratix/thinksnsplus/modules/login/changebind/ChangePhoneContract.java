package com.evratix.thinksnsplus.modules.login.changebind;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The change-phone screen, which the app only has the wiring of: a view and its presenter.
 */
public interface ChangePhoneContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
