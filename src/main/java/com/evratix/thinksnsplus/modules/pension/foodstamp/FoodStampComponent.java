/*
 * Declares the fragment-scoped injector for FoodStampActivity, which takes its View from
 * FoodStampModule and its shared services from AppComponent.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FoodStampModule.class)
public interface FoodStampComponent extends InjectComponent<FoodStampActivity> {
}
