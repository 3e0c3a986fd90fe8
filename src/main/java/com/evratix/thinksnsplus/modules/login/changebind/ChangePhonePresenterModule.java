/*
 * Keeps the view given at construction and hands that same instance to Dagger for
 * ChangePhonePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.login.changebind;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view that ChangePhonePresenter is constructed with.
 */
@Module
public class ChangePhonePresenterModule {

    public final ChangePhoneContract.View view;

    public ChangePhonePresenterModule(ChangePhoneContract.View view) {
        this.view = view;
    }

    @Provides
    public ChangePhoneContract.View privodeView() {
        return view;
    }
}
