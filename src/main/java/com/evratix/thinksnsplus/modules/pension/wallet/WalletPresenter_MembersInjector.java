/*
 * Fills a WalletPresenter's injected fields from base class to subclass: first the Application and
 * injected methods of the base presenter, then AppBasePresenter's BaseDynamicRepository, then its
 * own PensionRepository. get() is called on each provider per injection, so the providers decide
 * whether instances are shared.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    public WalletPresenter_MembersInjector(Provider<Application> applicationProvider,
                                               Provider<BaseDynamicRepository> baseRepositoryProvider,
                                               Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    @Override
    public void injectMembers(WalletPresenter instance) {
        // Null is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        // Runs the base presenter's injected methods after the application field is set and before
        // either repository is set.
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseRepositoryProvider);
        // The subclass field is set last, after all base class fields.
        injectPensionRepository(instance, this.pensionRepositoryProvider);
    }

    public static MembersInjector<WalletPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider) {
        return new WalletPresenter_MembersInjector(
                applicationProvider, baseRepositoryProvider, pensionRepositoryProvider);
    }

    // Takes one instance from the provider per call and assigns it directly to the public field.
    public static void injectPensionRepository(WalletPresenter instance,
                                               Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
