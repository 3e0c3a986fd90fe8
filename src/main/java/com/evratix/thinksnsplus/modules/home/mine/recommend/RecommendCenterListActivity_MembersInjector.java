/*
 * Injects a RecommendCenterListActivity by passing the presenter provider to
 * BaseActivity_MembersInjector.injectPresenter. The provider is supplied by the component and held
 * for the injector's lifetime.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendCenterListActivity_MembersInjector implements MembersInjector<RecommendCenterListActivity> {
    public final Provider<RecommendCenterListPresenter> presenterProvider;

    public RecommendCenterListActivity_MembersInjector(Provider<RecommendCenterListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecommendCenterListActivity> create(Provider<RecommendCenterListPresenter> presenterProvider) {
        // Used by the component's initialize. A new injector is created on each call, and the
        // provider it is given is stored as-is.
        return new RecommendCenterListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RecommendCenterListActivity instance) {
        // A null instance throws here, before the presenter provider is touched, so no presenter
        // is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }

}
