package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Depends on AppComponent for the application and service manager; the module supplies only the
 * view.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ActivitiesContainerPresenterModule.class)
public interface ActivitiesContainerComponent extends InjectComponent<InvitePicActivity> {
}
