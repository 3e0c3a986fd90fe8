/*
 * Fills in a RebindPhonePresenter's injected state from four providers. The application and the
 * base presenter's injected methods come first, then AppBasePresenter's dynamic repository, then
 * the code and binding repositories that getVertifyCode and reBind use. Each provider is asked
 * once per injectMembers call; countDownTimer is not touched here because it is created along with
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BindPhoneRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RebindPhonePresenter after construction, base class first.
 */
public final class RebindPhonePresenter_MembersInjector implements MembersInjector<RebindPhonePresenter> {

    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
    public final Provider<BindPhoneRepository> bindPhoneRepositoryProvider;

    public RebindPhonePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider, Provider<BindPhoneRepository> bindPhoneRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
        this.bindPhoneRepositoryProvider = bindPhoneRepositoryProvider;
    }

    /**
     * The providers are taken in the same order as the constructor's parameters.
     */
    public static MembersInjector<RebindPhonePresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                               Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider, Provider<BindPhoneRepository> bindPhoneRepositoryProvider) {
        return new RebindPhonePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, vertifyCodeRepositoryProvider, bindPhoneRepositoryProvider);
    }

    @Override
    public void injectMembers(RebindPhonePresenter instance) {
        // A null presenter fails before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields and methods are set class by class, from BasePresenter down to
        // RebindPhonePresenter, as Dagger injects members.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // Both repositories must be set before getVertifyCode or reBind runs, or those calls hit a
        // null field.
        instance.vertifyCodeRepository = vertifyCodeRepositoryProvider.get();
        instance.bindPhoneRepository = bindPhoneRepositoryProvider.get();
    }
}
