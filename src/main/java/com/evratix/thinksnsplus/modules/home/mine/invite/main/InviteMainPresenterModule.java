/*
 * Supplies the presenter's view to the component, taken from whatever was passed to the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteMainPresenterModule {
    public final InviteMainContract.View view;

    public InviteMainPresenterModule(InviteMainContract.View view) {
        this.view = view;
    }

    @Provides
    public InviteMainContract.View providePensionCardView() {
        return view;
    }
}
