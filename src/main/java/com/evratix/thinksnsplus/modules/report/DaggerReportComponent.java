/*
 * Builds the report presenter's dependency graph. Providers for the application and ServiceManager
 * read from the given AppComponent, and both repository factories are built on ServiceManager. The
 * presenter factory combines its members injector with the view from ReportPresenterModule, and
 * inject hands the presenter provider to the activity. Both the module and the AppComponent must
 * be set on the Builder before build.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the report screen: app-level objects come from AppComponent, the view comes from
 * ReportPresenterModule.
 */
public final class DaggerReportComponent implements ReportComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<ReportRepository> reportRepositoryProvider;
    public MembersInjector<ReportPresenter> reportPresenterMembersInjector;
    public Provider<ReportContract.View> reportViewProvider;
    public Provider<ReportPresenter> reportPresenterProvider;

    private DaggerReportComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The application is read from appComponent on each get, not once. A null value fails with
        // checkNotNull's message instead of being passed on.
        this.applicationProvider = new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(builder.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(builder.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Order matters here: each factory is created from providers assigned above it, so moving
        // a line above the provider it uses would pass null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.reportRepositoryProvider = ReportRepository_Factory.create(serviceManagerProvider);
        this.reportPresenterMembersInjector = ReportPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, reportRepositoryProvider);
        // The view comes from the module given to the Builder, so the presenter talks to whatever
        // view that module was built with.
        this.reportViewProvider = ReportPresenterModule_ProvideViewFactory.create(builder.presenterModule);
        this.reportPresenterProvider = ReportPresenter_Factory.create(reportPresenterMembersInjector, reportViewProvider);
    }

    @Override
    public void inject(ReportActivity activity) {
        // The activity receives the provider rather than a presenter. Its factory uses the view
        // provider and the members injector that holds the application and both repositories.
        BaseActivity_MembersInjector.injectPresenter(activity, reportPresenterProvider);
    }

    public static final class Builder {
        public ReportPresenterModule presenterModule;
        public AppComponent appComponent;

        private Builder() {
        }

        public ReportComponent build() {
            // A missing module or AppComponent fails here with IllegalStateException naming the
            // class, rather than later inside a provider.
            if (presenterModule == null) {
                throw new IllegalStateException(ReportPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportComponent(this);
        }

        public Builder reportPresenterModule(ReportPresenterModule presenterModule) {
            // checkNotNull refuses null at once, so build's checks only catch a setter that was
            // never called.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
