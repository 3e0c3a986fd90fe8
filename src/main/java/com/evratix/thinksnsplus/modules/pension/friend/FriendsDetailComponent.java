/*
 * Declares the friends detail component: it draws its bindings from FriendsDetailModule plus
 * whatever AppComponent exposes, and injects FriendsDetailActivity through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = FriendsDetailModule.class,dependencies = AppComponent.class)
public interface FriendsDetailComponent extends InjectComponent<FriendsDetailActivity> {
}
