/*
 * Declares the rebind screen's Dagger component. It is FragmentScoped, takes Application and
 * ServiceManager from AppComponent, and takes the View from RebindPhonePresenterModule.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,
        modules = RebindPhonePresenterModule.class)
public interface RebindPhoneComponent extends InjectComponent<ReBindPhoneActivity> {

}
