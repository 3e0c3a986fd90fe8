/*
 * Declares the deposit screen's FragmentScoped injector. It is built from AppComponent plus
 * PensionDepositModule and injects PensionDepositActivity, and DaggerPensionDepositComponent
 * implements it.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionDepositModule.class)
public interface PensionDepositComponent extends InjectComponent<PensionDepositActivity> {
}
