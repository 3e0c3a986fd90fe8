/*
 * Fills the injected fields of a PensionFixedPresenter from three providers. injectMembers runs
 * the base presenter steps first (application, then injectMethods), then sets the base dynamic
 * repository through the app base presenter's injector, and finally sets the pension repository on
 * the presenter itself. Each field takes a fresh get() from its provider at the moment of
 * injection. create() builds an injector from the providers, and injectPensionRepository sets only
 * the pension field.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionFixedPresenter_MembersInjector
        implements MembersInjector<PensionFixedPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    public PensionFixedPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    @Override
    public void injectMembers(PensionFixedPresenter instance) {
        // A null presenter is rejected with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Members are set from the most general presenter type down to this one: BasePresenter,
        // then AppBasePresenter, then the pension repository field.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseRepositoryProvider);
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    public static MembersInjector<PensionFixedPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider) {
        return new PensionFixedPresenter_MembersInjector(
                applicationProvider, baseRepositoryProvider, pensionRepositoryProvider);
    }

    public static void injectPensionRepository(
            PensionFixedPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
