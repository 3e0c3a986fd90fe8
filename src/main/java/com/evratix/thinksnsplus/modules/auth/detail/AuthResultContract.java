/*
 * Pairs the auth result view, which displays a name and an ID number, with a presenter that loads
 * them.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface AuthResultContract {
    interface View extends IBaseView<Presenter> {
        void showAuthInfo(String name, String idNo);
    }

    interface Presenter extends IBasePresenter {
        void loadAuthInfo();
    }
}
