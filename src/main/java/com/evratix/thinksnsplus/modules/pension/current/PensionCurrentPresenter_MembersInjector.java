/*
 * Fills the injected fields of a PensionCurrentPresenter. The application and the dynamic
 * repository are set through the base-class injectors, and then its own PensionRepository field.
 * The class is built once with three providers and applied per instance, and injectMembers rejects
 * a null instance before touching any provider.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionCurrentPresenter_MembersInjector
        implements MembersInjector<PensionCurrentPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    public final Provider<PensionRepository> repositoryProvider;

    public PensionCurrentPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> dynamicRepositoryProvider,
            Provider<PensionRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dynamicRepositoryProvider = dynamicRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(PensionCurrentPresenter instance) {
        if (instance == null) {
            // Failing here gives a clear message instead of a later failure inside a base-class
            // injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass's own repository field, so the base
        // parts are in place first.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
        // repositoryProvider.get runs on every injection, so whether presenters share a repository
        // depends on how that provider is built.
        instance.repository = repositoryProvider.get();
    }

    public static MembersInjector<PensionCurrentPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> dynamicRepositoryProvider,
            Provider<PensionRepository> repositoryProvider) {
        return new PensionCurrentPresenter_MembersInjector(
                applicationProvider, dynamicRepositoryProvider, repositoryProvider);
    }

    /**
     * Sets only the repository field, for callers that inject members one at a time. Unlike
     * injectMembers, it has no null check on instance.
     */
    public static void injectRepository(
            PensionCurrentPresenter instance, Provider<PensionRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
