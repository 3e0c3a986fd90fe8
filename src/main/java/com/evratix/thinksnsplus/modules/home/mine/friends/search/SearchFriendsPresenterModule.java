package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the fragment handed in by SearchFriendsActivity and supplies it as the presenter's view.
 */
@Module
public class SearchFriendsPresenterModule {
    public final SearchFriendsContract.View view;

    public SearchFriendsPresenterModule(SearchFriendsContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored view on every call; a null view fails when the presenter is built.
     */
    @Provides
    public SearchFriendsContract.View provideSearchFriendsContractView() {
        return view;
    }
}
