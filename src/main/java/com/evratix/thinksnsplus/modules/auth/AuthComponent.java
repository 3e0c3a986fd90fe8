/*
 * Dependency component for the auth screen: it takes shared bindings from AppComponent and the
 * view from AuthPresenterModule, and injects AuthActivity.
 */
package com.evratix.thinksnsplus.modules.auth;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AuthPresenterModule.class)
public interface AuthComponent extends InjectComponent<AuthActivity> {
}
