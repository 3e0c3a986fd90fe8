/*
 * Declares the notice list injector, which takes bindings from the notice list module and the app
 * component and injects the notice list activity.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = NoticeListModule.class, dependencies = AppComponent.class)
public interface NoticeListComponent extends InjectComponent<NoticeListActivity> {
}
