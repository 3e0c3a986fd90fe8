/*
 * Supplies the conversion screen's view to Dagger: provideConversionView returns the instance
 * given to the constructor, unchanged.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversionModule {

    public final ConversionContract.View view;

    public ConversionModule(ConversionContract.View view) {
        this.view = view;
    }

    @Provides
    public ConversionContract.View provideConversionView() {
        return view;
    }
}
