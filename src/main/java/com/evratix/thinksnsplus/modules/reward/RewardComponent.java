/*
 * Dagger component for the reward fragment, scoped to the fragment, depending on AppComponent for
 * shared objects and on RewardModule for the view.
 */
package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RewardModule.class)
public
interface RewardComponent extends InjectComponent<RewardFragment> {

}
