/*
 * Fills in a ChangePhonePresenter's injected state from four providers. The application and the
 * base presenter's injected methods come first, then AppBasePresenter's dynamic repository, then
 * the presenter's own code and phone-binding repositories. Each provider is asked once per
 * injectMembers call, so each provider's scoping decides whether presenters share a repository.
 */
package com.evratix.thinksnsplus.modules.login.changebind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BindPhoneRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a ChangePhonePresenter after construction, base class first.
 */
public final class ChangePhonePresenter_MembersInjector implements MembersInjector<ChangePhonePresenter> {

    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
    public final Provider<BindPhoneRepository> bindPhoneRepositoryProvider;

    public ChangePhonePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider, Provider<BindPhoneRepository> bindPhoneRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
        this.bindPhoneRepositoryProvider = bindPhoneRepositoryProvider;
    }

    /**
     * The providers are taken in the same order as the constructor's parameters.
     */
    public static MembersInjector<ChangePhonePresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                               Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider, Provider<BindPhoneRepository> bindPhoneRepositoryProvider) {
        return new ChangePhonePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, vertifyCodeRepositoryProvider, bindPhoneRepositoryProvider);
    }

    @Override
    public void injectMembers(ChangePhonePresenter instance) {
        // A null presenter fails before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields and methods are set class by class, from BasePresenter down to
        // ChangePhonePresenter, as Dagger injects members.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // The presenter's own repositories are public fields and are set directly.
        instance.vertifyCodeRepository = vertifyCodeRepositoryProvider.get();
        instance.bindPhoneRepository = bindPhoneRepositoryProvider.get();
    }
}
