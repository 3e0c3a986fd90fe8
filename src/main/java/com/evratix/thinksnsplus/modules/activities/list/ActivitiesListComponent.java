package com.evratix.thinksnsplus.modules.activities.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component that injects ActivitiesListFragment's presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ActivitiesPresenterModule.class)
public interface ActivitiesListComponent extends InjectComponent<ActivitiesListFragment> {
}
