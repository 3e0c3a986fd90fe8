package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that hands the given view to whatever needs a GoodsBrandListContract.View.
 */
@Module
public class GoodsBrandListPresenterModule {
    public final GoodsBrandListContract.View view;

    public GoodsBrandListPresenterModule(GoodsBrandListContract.View view) {
        this.view = view;
    }

    @Provides
    public GoodsBrandListContract.View provideView() {
        return this.view;
    }
}
