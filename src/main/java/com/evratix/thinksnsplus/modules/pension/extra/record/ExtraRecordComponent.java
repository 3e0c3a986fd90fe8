/*
 * Declares the fragment-scoped injector for the extra-record screen. It depends on AppComponent,
 * takes ExtraRecordModule for the view, and injects an ExtraRecordActivity.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ExtraRecordModule.class)
public interface ExtraRecordComponent extends InjectComponent<ExtraRecordActivity> {
}
