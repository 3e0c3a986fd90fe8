/*
 * Dagger module that supplies the view given at construction, which is the activity's fragment, as
 * the contract view.
 */
package com.evratix.thinksnsplus.modules.pay;

import dagger.Module;
import dagger.Provides;

@Module
public class BindAliPayModule {
    public final BindAliPayContract.View mView;

    public BindAliPayModule(BindAliPayContract.View view) {
        mView = view;
    }

    @Provides
    public BindAliPayContract.View provideView() {
        return mView;
    }

}
