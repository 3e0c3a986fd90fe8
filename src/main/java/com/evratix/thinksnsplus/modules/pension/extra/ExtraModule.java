/*
 * Dagger module that hands the view passed to its constructor to anything asking for
 * ExtraContract.View.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.Provides;

@dagger.Module
public class ExtraModule {

    public final ExtraContract.View view;

    public ExtraModule(ExtraContract.View view) {
        this.view = view;
    }

    @Provides
    public ExtraContract.View provideView() {
        return view;
    }
}
