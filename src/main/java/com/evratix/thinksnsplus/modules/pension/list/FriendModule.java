/*
 * Supplies the view given to its constructor as the component's FriendContract.View.
 * FriendFragment passes itself.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendModule {

    public final FriendContract.View view;

    public FriendModule(FriendContract.View view) {
        this.view = view;
    }

    @Provides
    public FriendContract.View provideView() {
        return view;
    }
}
