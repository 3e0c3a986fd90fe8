/*
 * Fills the injectable fields of an AuthResultPresenter, from the base presenter classes down to
 * its own newAuthRepository, using three providers held since creation.
 * AuthResultPresenter_Factory runs it right after the constructor, so every field set here is
 * ready before the factory returns the presenter and loadAuthInfo can be called on it.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthResultPresenter_MembersInjector implements MembersInjector<AuthResultPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<NewAuthRepository> newAuthRepositoryProvider;

    public AuthResultPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<NewAuthRepository> newAuthRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.newAuthRepositoryProvider = newAuthRepositoryProvider;
    }

    public static MembersInjector<AuthResultPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<NewAuthRepository> newAuthRepositoryProvider) {
        return new AuthResultPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, newAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(AuthResultPresenter instance) {
        // A null target is rejected up front with a clear message, instead of failing partway
        // through the assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, in the same order as in AuthPresenter's injector, so
        // both presenters receive their shared members the same way.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        injectRepository(instance, newAuthRepositoryProvider);
    }

    public static void injectRepository(AuthResultPresenter instance, Provider<NewAuthRepository> newInstanceProvider) {
        // Each call takes a fresh get() from the provider. In DaggerAuthResultComponent that
        // provider is NewAuthRepository_Factory, fed by the ServiceManager adapter.
        instance.newAuthRepository = newInstanceProvider.get();
    }
}
