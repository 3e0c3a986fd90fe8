package com.evratix.thinksnsplus.modules.pay;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped Dagger component that draws app-wide bindings from AppComponent and the view
 * from BindAliPayModule, then injects the binding activity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BindAliPayModule.class)
public interface BindAliPayComponent extends InjectComponent<BindAliPayActivity> {
}
