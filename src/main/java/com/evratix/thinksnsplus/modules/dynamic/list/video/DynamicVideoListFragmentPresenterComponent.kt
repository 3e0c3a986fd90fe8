/*
 * A fragment-scoped Dagger component that injects DynamicVideoListFragment2, taking app-wide
 * bindings from AppComponent and the presenter binding from DynamicVideoListPresenterModule2.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DynamicVideoListPresenterModule2::class))
interface DynamicVideoListFragmentPresenterComponent : InjectComponent<DynamicVideoListFragment2>
