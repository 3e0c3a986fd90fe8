package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the search friends screen, one instance per component through DoubleCheck.
 */
@FragmentScoped
public class SearchFriendsPresenter extends AppBasePresenter<SearchFriendsContract.View>
        implements SearchFriendsContract.Presenter {

    /**
     * The view arrives in the constructor; the application and repository fields are injected
     * afterwards, so they are null here.
     */
    @Inject
    public SearchFriendsPresenter(SearchFriendsContract.View rootView) {
        super(rootView);
    }
}
