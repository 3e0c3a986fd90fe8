/*
 * Declares the graph that injects SearchFriendsActivity, taking shared objects from AppComponent
 * and the view from SearchFriendsPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchFriendsPresenterModule.class)
public interface SearchFriendsComponent extends InjectComponent<SearchFriendsActivity> {
}
