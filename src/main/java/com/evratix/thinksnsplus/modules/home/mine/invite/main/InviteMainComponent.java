/*
 * Declares the invite screen's injector, which fills only an InviteMainActivity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Takes its Application and ServiceManager from AppComponent and its view from the presenter
 * module.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InviteMainPresenterModule.class)
public interface InviteMainComponent extends InjectComponent<InviteMainActivity> {
}
