/*
 * Fills the injected fields of a BindAliPayPresenter from four providers. injectMembers applies
 * the base presenter's injections first, then the AppBasePresenter repository, and last this
 * class's two repositories, so superclass state is in place before the subclass fields. Every call
 * asks each provider for a value, so whether instances are shared depends on the providers passed
 * in. The static inject helpers set a single field for callers that need only one.
 */
package com.evratix.thinksnsplus.modules.pay;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAliPayPresenter_MembersInjector implements MembersInjector<BindAliPayPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<NewAuthRepository> newAuthRepositoryProvider;

    public final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

    public BindAliPayPresenter_MembersInjector(Provider<Application> applicationProvider,
                                               Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                               Provider<NewAuthRepository> newAuthRepositoryProvider,
                                               Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.newAuthRepositoryProvider = newAuthRepositoryProvider;
        this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
    }

    @Override
    public void injectMembers(BindAliPayPresenter instance) {
        // A null instance fails fast here instead of failing partway through the field
        // assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // These two assignments fill the presenter's @Inject fields newAuthRepository and
        // vertifyCodeRepository.
        instance.newAuthRepository = newAuthRepositoryProvider.get();
        instance.vertifyCodeRepository = vertifyCodeRepositoryProvider.get();
    }

    /**
     * Arguments go in constructor order: application, base dynamic repository, auth repository,
     * then verification code repository.
     */
    public static MembersInjector<BindAliPayPresenter> create(Provider<Application> applicationProvider,
                                                              Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                              Provider<NewAuthRepository> newAuthRepositoryProvider,
                                                              Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
        return new BindAliPayPresenter_MembersInjector(applicationProvider,
                baseDynamicRepositoryProvider,
                newAuthRepositoryProvider,
                vertifyCodeRepositoryProvider);
    }

    /**
     * Sets only newAuthRepository, with neither the null check nor the base injections that
     * injectMembers performs.
     */
    public static void injectNewAuthRepository(BindAliPayPresenter instance, Provider<NewAuthRepository> newAuthRepositoryProvider) {
        instance.newAuthRepository = newAuthRepositoryProvider.get();
    }

    /**
     * Like the helper above, this sets one field and nothing else.
     */
    public static void injectVertifyCodeRepository(BindAliPayPresenter instance, Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
        instance.vertifyCodeRepository = vertifyCodeRepositoryProvider.get();
    }
}
