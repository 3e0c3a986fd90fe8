/*
 * Supplies the PensionCurrentContract.View held by a PensionCurrentModule to the dependency graph,
 * asking the module on every get call.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PensionCurrentModule_ProvideConversionViewFactory
        implements Factory<PensionCurrentContract.View> {
    public final PensionCurrentModule module;

    public PensionCurrentModule_ProvideConversionViewFactory(PensionCurrentModule module) {
        this.module = module;
    }

    @Override
    public PensionCurrentContract.View get() {
        // A null view from the module is turned into a NullPointerException here instead of
        // reaching the presenter constructor.
        return Preconditions.checkNotNull(
                module.provideConversionView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PensionCurrentContract.View> create(PensionCurrentModule module) {
        return new PensionCurrentModule_ProvideConversionViewFactory(module);
    }
}
