/*
 * Declares the fragment-scoped component for this screen; AppComponent supplies the app-wide
 * objects and PensionCurrentModule the view.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionCurrentModule.class)
public interface PensionCurrentComponent extends InjectComponent<PensionCurrentActivity> {
}
