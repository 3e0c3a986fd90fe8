/*
 * Adapts PensionFixedModule.provideView into a Factory and calls the module again on each get().
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PensionFixedModule_ProvideConversionViewFactory
        implements Factory<PensionFixedContract.View> {
    public final PensionFixedModule module;

    public PensionFixedModule_ProvideConversionViewFactory(PensionFixedModule module) {
        this.module = module;
    }

    public static Factory<PensionFixedContract.View> create(PensionFixedModule module) {
        return new PensionFixedModule_ProvideConversionViewFactory(module);
    }

    @Override
    public PensionFixedContract.View get() {
        // A null from provideView throws NullPointerException with this message, so the presenter
        // never receives a null view.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
