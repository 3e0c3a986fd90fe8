package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component that injects VideoListActivity's presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VideoListPresenterModule.class)
public interface VideoListComponent extends InjectComponent<VideoListActivity> {
}
