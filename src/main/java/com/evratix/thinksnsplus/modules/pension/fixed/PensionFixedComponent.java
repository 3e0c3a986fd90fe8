/*
 * Declares the screen's injector: PensionFixedModule supplies the view, AppComponent supplies
 * app-wide objects, and inject comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = PensionFixedModule.class, dependencies = AppComponent.class)
public interface PensionFixedComponent extends InjectComponent<PensionFixedActivity> {

}
