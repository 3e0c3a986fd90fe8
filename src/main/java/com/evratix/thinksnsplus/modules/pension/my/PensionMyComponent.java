/*
 * Declares the pension screen's component. It is fed by PensionMyModule and takes application-wide
 * objects from AppComponent, and DaggerPensionMyComponent implements it to inject
 * PensionMyActivity.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = PensionMyModule.class, dependencies = AppComponent.class)
public interface PensionMyComponent extends InjectComponent<PensionMyActivity> {

}
