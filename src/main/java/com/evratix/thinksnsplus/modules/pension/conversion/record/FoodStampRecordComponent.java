/*
 * Dagger component for the record screen, scoped with FragmentScoped, taking app-wide bindings
 * from AppComponent and the view from FoodStampRecordModule.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FoodStampRecordModule.class)
public interface FoodStampRecordComponent extends InjectComponent<FoodStampRecordActivity> {

}
