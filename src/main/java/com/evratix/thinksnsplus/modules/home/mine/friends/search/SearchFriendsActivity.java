/*
 * Hosts the friend search screen: the activity supplies a new SearchFriendsFragment as its
 * container fragment and gets its presenter injected by a Dagger component built from the app-wide
 * AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SearchFriendsActivity extends TSActivity<SearchFriendsPresenter, SearchFriendsFragment> {
    @Override
    public void componentInject() {

        // The presenter module receives mContanierFragment as it stands at the moment this runs.
        DaggerSearchFriendsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchFriendsPresenterModule(new SearchFriendsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SearchFriendsFragment getFragment() {
        // Each call returns a fresh fragment instance.
        return new SearchFriendsFragment();
    }
}
