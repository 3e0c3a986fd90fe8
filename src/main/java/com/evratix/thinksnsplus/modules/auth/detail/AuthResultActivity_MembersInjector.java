/*
 * Sets the presenter of an AuthResultActivity by delegating to the base activity's injector with
 * the provider supplied at creation. A null activity is rejected before anything is touched. Each
 * injectMembers call asks the provider again, which in DaggerAuthResultComponent means a newly
 * built presenter.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthResultActivity_MembersInjector implements MembersInjector<AuthResultActivity> {
    public final Provider<AuthResultPresenter> presenterProvider;

    public AuthResultActivity_MembersInjector(Provider<AuthResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AuthResultActivity> create(Provider<AuthResultPresenter> presenterProvider) {
        return new AuthResultActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AuthResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
