/*
 * Declares the wallet screen's fragment-scoped Dagger component. It takes the view from
 * WalletModule and app-wide objects from AppComponent, and injects into WalletActivity.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = WalletModule.class, dependencies = AppComponent.class)
public interface WalletComponent extends InjectComponent<WalletActivity> {
}
