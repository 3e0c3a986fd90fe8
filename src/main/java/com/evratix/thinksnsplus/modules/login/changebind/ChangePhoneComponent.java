package com.evratix.thinksnsplus.modules.login.changebind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Takes application-wide objects from AppComponent and the view from ChangePhonePresenterModule.
 * It only injects ChangePhoneActivity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class,
        modules = ChangePhonePresenterModule.class)
public interface ChangePhoneComponent extends InjectComponent<ChangePhoneActivity> {

}
