/*
 * Dagger component that injects ConversionActivity under fragment scope, taking the application
 * and service manager from AppComponent and the view from ConversionModule.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ConversionModule.class)
public interface ConversionComponent extends InjectComponent<ConversionActivity> {
}
