/*
 * Fills a PensionMyPresenter's injected fields after construction. It sets the base presenter's
 * application and runs its methods, then sets the dynamic repository from the app base presenter,
 * then the presenter's own pension repository. The three providers are kept, and each is asked
 * once on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionMyPresenter_MembersInjector implements MembersInjector<PensionMyPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseRepositoryProvider;
    public final Provider<PensionRepository> pensionRepositoryProvider;

    public PensionMyPresenter_MembersInjector(Provider<Application> applicationProvider,
                                              Provider<BaseDynamicRepository> baseRepositoryProvider,
                                              Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    public static MembersInjector<PensionMyPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider) {
        return new PensionMyPresenter_MembersInjector(applicationProvider, baseRepositoryProvider, pensionRepositoryProvider);
    }

    @Override
    public void injectMembers(PensionMyPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order follows the class hierarchy: the base presenter first, then the app base
        // presenter, then this class's own field. injectMethods runs only after the application
        // has been set.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseRepositoryProvider);
        // Does the same as injectPensionRepository below, inline.
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    /**
     * Sets only the pension repository, asking the provider once; the other injected fields are
     * left as they are.
     */
    public static void injectPensionRepository(PensionMyPresenter instance,
                                               Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
