/*
 * Builds the object graph for the fixed-deposit screen. A Builder collects a PensionFixedModule
 * and an AppComponent, and initialize wires Provider and MembersInjector objects from those two
 * sources. Application and ServiceManager come from the AppComponent, and both repositories are
 * built on the ServiceManager provider. The presenter provider combines the presenter's member
 * injector with the view supplied by the module, and inject hands the activity to an injector that
 * sets its presenter through that provider.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPensionFixedComponent implements PensionFixedComponent {
    public Provider<Application> application;

    public Provider<ServiceManager> serviceManager;

    public Provider<BaseDynamicRepository> baseDynamicRepository;

    public Provider<PensionRepository> pensionRepository;

    public MembersInjector<PensionFixedPresenter> presenterMembersInjector;

    public Provider<PensionFixedContract.View> conversionView;

    public Provider<PensionFixedPresenter> presenterProvider;

    public MembersInjector<PensionFixedActivity> activityMembersInjector;

    private DaggerPensionFixedComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment reads providers assigned above it, so the steps must stay in this order;
     * moving one earlier would hand a still-null field to the factory that uses it.
     */
    private void initialize(final Builder builder) {
        this.application =
                new Factory<Application>() {
                    // The AppComponent is captured once, but get() asks it again on every call and
                    // throws a NullPointerException with the message below if it returns null.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManager =
                new Factory<ServiceManager>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Both repositories are built on the same ServiceManager provider.
        this.baseDynamicRepository =
                BaseDynamicRepository_Factory.create(serviceManager);
        this.pensionRepository =
                PensionRepository_Factory.create(serviceManager);
        this.presenterMembersInjector =
                PensionFixedPresenter_MembersInjector.create(this.application, baseDynamicRepository, pensionRepository);
        // The view object held by the module becomes the constructor argument of the presenter.
        this.conversionView =
                PensionFixedModule_ProvideConversionViewFactory.create(builder.module);
        this.presenterProvider =
                PensionFixedPresenter_Factory.create(presenterMembersInjector, conversionView);
        this.activityMembersInjector =
                PensionFixedActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PensionFixedActivity activity) {
        // Delegates to the chain built in initialize, which ends by setting the activity's
        // presenter.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public PensionFixedModule module;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent are required; a missing one throws
         * IllegalStateException naming its class, so no component is built half-configured.
         */
        public PensionFixedComponent build() {
            if (module == null) {
                throw new IllegalStateException(PensionFixedModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionFixedComponent(this);
        }

        public Builder module(PensionFixedModule module) {
            // Null is rejected here with a NullPointerException instead of being left for build()
            // to report.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
