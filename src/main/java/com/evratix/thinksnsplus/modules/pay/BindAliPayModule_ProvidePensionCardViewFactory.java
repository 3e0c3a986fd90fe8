/*
 * Dagger factory that supplies the contract view by calling the module's provideView on each get.
 * A null from the module is rejected with the stated message instead of being injected, and create
 * is a static shorthand for the constructor.
 */
package com.evratix.thinksnsplus.modules.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAliPayModule_ProvidePensionCardViewFactory
        implements Factory<BindAliPayContract.View> {
    public final BindAliPayModule module;

    public BindAliPayModule_ProvidePensionCardViewFactory(BindAliPayModule module) {
        this.module = module;
    }

    @Override
    public BindAliPayContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindAliPayContract.View> create(BindAliPayModule module) {
        return new BindAliPayModule_ProvidePensionCardViewFactory(module);
    }
}
