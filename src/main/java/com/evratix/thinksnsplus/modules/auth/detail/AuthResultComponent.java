/*
 * Declares the component for the auth result screen: it injects AuthResultActivity, takes shared
 * objects from AppComponent and takes its view from AuthResultPresenterModule.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AuthResultPresenterModule.class)
public interface AuthResultComponent extends InjectComponent<AuthResultActivity> {
}
