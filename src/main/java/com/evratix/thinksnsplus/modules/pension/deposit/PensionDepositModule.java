/*
 * Supplies the view it was built with to the dependency graph, so the presenter receives that same
 * view.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import dagger.Module;
import dagger.Provides;

@Module
public class PensionDepositModule {
    public final PensionDepositContract.View view;

    public PensionDepositModule(PensionDepositContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionDepositContract.View provideView() {
        return this.view;
    }
}
