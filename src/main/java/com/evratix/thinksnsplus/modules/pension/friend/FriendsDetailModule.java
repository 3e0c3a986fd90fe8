/*
 * Stores the view given at construction and supplies it as the FriendsDetailContract.View binding
 * for the component.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendsDetailModule {

    public final FriendsDetailContract.View view;

    public FriendsDetailModule(FriendsDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public FriendsDetailContract.View provideFoodStampView() {
        // Returns the stored view unchanged; a null view passes through here and is rejected by
        // the factory that calls this method.
        return view;
    }
}
