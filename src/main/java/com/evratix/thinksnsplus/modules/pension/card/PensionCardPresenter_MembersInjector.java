/*
 * Fills a newly built PensionCardPresenter's injected members: the application, the base
 * presenter's methods, the base dynamic repository, and its own pensionRepository. Each value
 * comes from its provider at the moment of injection, so what a presenter receives depends on how
 * that provider is scoped.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionCardPresenter_MembersInjector implements MembersInjector<PensionCardPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<PensionRepository> pensionRepositoryProvider;

    public PensionCardPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    @Override
    public void injectMembers(PensionCardPresenter instance) {
        // A null instance is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members go in first, BasePresenter's and then AppBasePresenter's, and only
        // then the presenter's own field.
        BasePresenter_MembersInjector.injectApplication(instance, this.applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.baseDynamicRepositoryProvider);
        // The provider is queried on every injection, so each presenter gets whatever the provider
        // returns at that moment.
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    public static MembersInjector<PensionCardPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        return new PensionCardPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    }

    /**
     * Sets only pensionRepository, with no null check and none of the base class members that
     * injectMembers fills.
     */
    public static void injectPensionRepository(PensionCardPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
