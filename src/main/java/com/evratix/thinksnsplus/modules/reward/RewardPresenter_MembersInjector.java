/*
 * Fills the injectable members of a RewardPresenter from three providers. injectMembers first
 * fills the application and runs the method injection from the base presenter's injector, then
 * fills the base dynamic repository through the app-base injector, and last sets the presenter's
 * own pensionRepository. Members from the superclasses are filled before the subclass field.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardPresenter_MembersInjector implements MembersInjector<RewardPresenter> {
    /**
     * Providers are kept and asked for a value each time injectMembers or injectPensionRepository
     * runs. They are not asked once at construction.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    public RewardPresenter_MembersInjector(
        Provider<Application> applicationProvider,
        Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
        Provider<PensionRepository> pensionRepositoryProvider) {

        this.applicationProvider = applicationProvider;

        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;

        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    public static MembersInjector<RewardPresenter> create(
        Provider<Application> applicationProvider,
        Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
        Provider<PensionRepository> pensionRepositoryProvider) {

        return new RewardPresenter_MembersInjector(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    }

    @Override
    public void injectMembers(RewardPresenter instance) {

        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");
        }

        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);

        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);

        // This does the same as injectPensionRepository, written inline.
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    /**
     * Lets other injectors set only this one field. It has no null check, so a null instance fails
     * with a NullPointerException on the field write.
     */
    public static void injectPensionRepository(
        RewardPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {

        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
