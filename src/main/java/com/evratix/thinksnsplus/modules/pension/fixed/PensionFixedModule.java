/*
 * Supplies the screen's contract View to the graph. The constructor stores the view without a
 * check, so a null view fails only when the factory's get() runs.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import dagger.Module;
import dagger.Provides;

@Module
public class PensionFixedModule {

    public final PensionFixedContract.View view;

    public PensionFixedModule(PensionFixedContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionFixedContract.View provideView() {
        return view;
    }
}
