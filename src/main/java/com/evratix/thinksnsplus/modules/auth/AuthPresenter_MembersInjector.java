/*
 * Fills the injectable fields of an AuthPresenter after it has been built, taking each value from
 * a Provider held since construction. injectMembers first sets the fields declared by the base
 * presenter classes through their own injectors, then sets authRepository. Every call makes a
 * fresh get() on each provider, so two presenters injected by one instance can receive different
 * objects if the providers hand out new ones.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPresenter_MembersInjector implements MembersInjector<AuthPresenter> {

    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<NewAuthRepository> newAuthRepositoryProvider;

    public AuthPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider
        , Provider<NewAuthRepository> newAuthRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.newAuthRepositoryProvider = newAuthRepositoryProvider;
    }

    public static MembersInjector<AuthPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<NewAuthRepository> newAuthRepositoryProvider) {
        return new AuthPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, newAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(AuthPresenter instance) {
        // A null target fails here with a message that names the cause, instead of as a
        // NullPointerException partway through the field assignments below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are set first, from BasePresenter to AppBasePresenter, so the
        // subclass's own repository field is set last.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        injectRepository(instance, newAuthRepositoryProvider);
    }

    /**
     * Injects the {@link NewAuthRepository} field of the presenter.
     */
    public static void injectRepository(AuthPresenter instance, Provider<NewAuthRepository> newInstanceProvider) {
        instance.authRepository = newInstanceProvider.get();
    }
}
