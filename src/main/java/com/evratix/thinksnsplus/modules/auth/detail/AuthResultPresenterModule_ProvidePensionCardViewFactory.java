/*
 * Supplies the view held by an AuthResultPresenterModule wherever an AuthResultContract.View is
 * needed.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthResultPresenterModule_ProvidePensionCardViewFactory implements Factory<AuthResultContract.View> {
    public final AuthResultPresenterModule module;

    public AuthResultPresenterModule_ProvidePensionCardViewFactory(AuthResultPresenterModule module) {
        this.module = module;
    }

    public static Factory<AuthResultContract.View> create(AuthResultPresenterModule module) {
        return new AuthResultPresenterModule_ProvidePensionCardViewFactory(module);
    }

    @Override
    public AuthResultContract.View get() {
        // Each get returns the same module field. A null view throws NullPointerException here,
        // while the presenter is being built, not when the module was created.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
