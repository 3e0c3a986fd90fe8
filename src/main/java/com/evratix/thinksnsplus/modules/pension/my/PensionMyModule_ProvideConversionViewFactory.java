/*
 * Adapts PensionMyModule.provideView to a factory. Each get() asks the module again and throws
 * NullPointerException if the module was built with a null view.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PensionMyModule_ProvideConversionViewFactory implements Factory<PensionMyContract.View> {
    public final PensionMyModule module;

    public PensionMyModule_ProvideConversionViewFactory(PensionMyModule module) {
        this.module = module;
    }

    public static Factory<PensionMyContract.View> create(PensionMyModule module) {
        return new PensionMyModule_ProvideConversionViewFactory(module);
    }

    @Override
    public PensionMyContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
