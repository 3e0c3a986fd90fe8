/*
 * Supplies the change-phone view from its module for Dagger, and refuses to return null.
 */
package com.evratix.thinksnsplus.modules.login.changebind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhonePresenterModule_PrivodeViewFactory implements Factory<ChangePhoneContract.View> {
    public final ChangePhonePresenterModule module;

    public ChangePhonePresenterModule_PrivodeViewFactory(ChangePhonePresenterModule module) {
        this.module = module;
    }

    public static Factory<ChangePhoneContract.View> create(ChangePhonePresenterModule module) {
        return new ChangePhonePresenterModule_PrivodeViewFactory(module);
    }

    @Override
    public ChangePhoneContract.View get() {
        // A null view from the module throws NullPointerException here, e.g. when the activity
        // builds the module before its fragment exists.
        return Preconditions.checkNotNull(module.privodeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
