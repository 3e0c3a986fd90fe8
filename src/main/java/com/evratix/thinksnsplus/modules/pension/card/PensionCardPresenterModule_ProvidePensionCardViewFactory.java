/*
 * Wraps a PensionCardPresenterModule as a Factory whose get asks the module for its view on every
 * call.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PensionCardPresenterModule_ProvidePensionCardViewFactory implements Factory<PensionCardContract.View> {
    public final PensionCardPresenterModule module;

    public PensionCardPresenterModule_ProvidePensionCardViewFactory(PensionCardPresenterModule module) {
        this.module = module;
    }

    @Override
    public PensionCardContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with the
        // message shown, instead of letting null reach the presenter constructor.
        return Preconditions.checkNotNull(
                module.provideCardView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PensionCardContract.View> create(PensionCardPresenterModule module) {
        return new PensionCardPresenterModule_ProvidePensionCardViewFactory(module);
    }
}
