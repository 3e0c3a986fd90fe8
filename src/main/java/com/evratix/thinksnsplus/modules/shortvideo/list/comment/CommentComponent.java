package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component that injects CommentFragment's presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CommentPresenterModule.class)
public interface CommentComponent extends InjectComponent<CommentFragment> {
}
