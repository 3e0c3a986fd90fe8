/*
 * Fills an already constructed ReportPresenter from three providers: the Application and base
 * setup through the BasePresenter injector, the BaseDynamicRepository through the AppBasePresenter
 * injector, and its own ReportRepository. Whoever calls injectMembers must do so after
 * construction, since none of these fields is set inside the constructor.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a ReportPresenter after construction, base class first.
 */
public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {

    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<ReportRepository> reportRepositoryProvider;

    public ReportPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                           Provider<ReportRepository> reportRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
    }

    public static MembersInjector<ReportPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                          Provider<ReportRepository> reportRepositoryProvider) {
        return new ReportPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, reportRepositoryProvider);
    }

    @Override
    public void injectMembers(ReportPresenter instance) {
        // A null instance is rejected before any field is touched, so there is never a partly
        // injected presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order follows the class hierarchy: the application, then injectMethods, then the dynamic
        // repository, and the report repository last.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // Each call asks reportRepositoryProvider again, so whether presenters share one
        // repository depends on how that provider is scoped.
        instance.mReportRepository = reportRepositoryProvider.get();
    }
}
