/*
 * Hosts the invite fragment and wires the invite screen's injection. componentInject() builds the
 * component from the global app component and a module around the container fragment.
 * getFragment() supplies a new fragment instance.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class InviteMainActivity extends TSActivity<InviteMainPresenter, InviteMainFragment> {
    @Override
    public void componentInject() {
        // The module wraps whatever mContanierFragment holds at this moment, and neither the
        // module nor the builder checks that view for null.
        DaggerInviteMainComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new InviteMainPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public InviteMainFragment getFragment() {
        return InviteMainFragment.newInstance();
    }
}
