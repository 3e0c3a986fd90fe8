package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component that injects GoodsBrandListFragment's presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoodsBrandListPresenterModule.class)
public interface GoodsBrandListPresenterComponent extends InjectComponent<GoodsBrandListFragment> {
}
