/*
 * Fragment-scoped component that injects PensionFragment from PensionPresenterModule's bindings
 * and what AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = PensionPresenterModule.class, dependencies = AppComponent.class)
public interface PensionComponent extends InjectComponent<PensionFragment> {
}
