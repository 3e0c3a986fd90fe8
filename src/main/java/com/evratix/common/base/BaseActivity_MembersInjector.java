package com.evratix.common.base;

import javax.inject.Provider;

/**
 * The base activity's part of every activity injector.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P> void injectPresenter(BaseActivity<P> instance, Provider<P> presenterProvider) {
        // The provider's scope decides whether this presenter is new or shared.
        instance.mPresenter = presenterProvider.get();
    }
}
