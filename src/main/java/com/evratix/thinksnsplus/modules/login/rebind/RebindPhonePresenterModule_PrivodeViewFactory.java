/*
 * Supplies the rebind-phone view from its module for Dagger, and refuses to return null.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RebindPhonePresenterModule_PrivodeViewFactory implements Factory<RebindPhoneContract.View> {
    public final RebindPhonePresenterModule module;

    public RebindPhonePresenterModule_PrivodeViewFactory(RebindPhonePresenterModule module) {
        this.module = module;
    }

    public static Factory<RebindPhoneContract.View> create(RebindPhonePresenterModule module) {
        return new RebindPhonePresenterModule_PrivodeViewFactory(module);
    }

    @Override
    public RebindPhoneContract.View get() {
        // A null view from the module throws NullPointerException here instead of passing null to
        // the presenter's constructor.
        return Preconditions.checkNotNull(module.privodeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
