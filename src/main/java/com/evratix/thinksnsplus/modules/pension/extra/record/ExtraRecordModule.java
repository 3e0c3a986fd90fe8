/*
 * Provides the screen's view to the component. It holds the view given at construction and returns
 * that same object each time.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import dagger.Provides;

@dagger.Module
public class ExtraRecordModule {
    public final ExtraRecordContract.View view;

    public ExtraRecordModule(ExtraRecordContract.View view) {
        this.view = view;
    }

    @Provides
    public ExtraRecordContract.View provideView() {
        return view;
    }
}
