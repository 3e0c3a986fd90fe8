/*
 * Declares the fragment-scoped injector for RecommendCenterListActivity. It is built from
 * RecommendCenterListPresenterModule plus the objects AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RecommendCenterListPresenterModule.class, dependencies = AppComponent.class)
public interface RecommendCenterListComponent extends InjectComponent<RecommendCenterListActivity> {
}
