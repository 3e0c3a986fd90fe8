/*
 * Holds the view given at construction and supplies it as the PensionCardContract.View that the
 * presenter's constructor takes.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import dagger.Module;
import dagger.Provides;

@Module
public class PensionCardPresenterModule {
    public final PensionCardContract.View view;

    public PensionCardPresenterModule(PensionCardContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionCardContract.View provideCardView(){
        return this.view;
    }
}
