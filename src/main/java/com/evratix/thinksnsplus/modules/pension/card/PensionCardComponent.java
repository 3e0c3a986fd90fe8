/*
 * Declares the injector for PensionCardActivity under fragment scope, taking Application and
 * ServiceManager from AppComponent and the view from PensionCardPresenterModule.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = PensionCardPresenterModule.class)
public interface PensionCardComponent extends InjectComponent<PensionCardActivity> {
}
