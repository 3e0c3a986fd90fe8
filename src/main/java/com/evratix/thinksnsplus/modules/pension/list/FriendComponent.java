/*
 * Declares the fragment-scoped Dagger component that draws shared objects from AppComponent and
 * the view from FriendModule, and injects a FriendFragment.
 */
package com.evratix.thinksnsplus.modules.pension.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FriendModule.class)
public interface FriendComponent extends InjectComponent<FriendFragment> {
}
