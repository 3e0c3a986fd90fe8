/*
 * Keeps the view given at construction and hands that same instance to Dagger for
 * RebindPhonePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view that RebindPhonePresenter is constructed with.
 */
@Module
public class RebindPhonePresenterModule {

    public final RebindPhoneContract.View view;

    public RebindPhonePresenterModule(RebindPhoneContract.View view) {
        this.view = view;
    }

    @Provides
    public RebindPhoneContract.View privodeView() {
        return view;
    }
}
