/*
 * Carries the view for the pension component: provideView returns, unchanged, the instance given
 * to the constructor.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import dagger.Provides;

@dagger.Module
public class PensionMyModule {
    public final PensionMyContract.View view;

    public PensionMyModule(PensionMyContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionMyContract.View provideView() {
        return view;
    }

}
