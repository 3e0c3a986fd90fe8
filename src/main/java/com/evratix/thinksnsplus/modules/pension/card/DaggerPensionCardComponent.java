/*
 * Builds the object graph for the pension card screen. The builder collects a presenter module and
 * an AppComponent, and initialize chains providers from them into an injector for
 * PensionCardActivity. Application and ServiceManager come from the AppComponent, and both
 * repositories are made from the ServiceManager provider. The presenter is made from its members
 * injector plus the view supplied by the module. inject hands the activity to that injector, which
 * sets its presenter.
 */
package com.evratix.thinksnsplus.modules.pension.card;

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

public final class DaggerPensionCardComponent implements PensionCardComponent {
    public Provider<PensionCardContract.View> viewProvider;

    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<PensionCardPresenter> pensionCardPresenterMembersInjector;

    public Provider<PensionCardPresenter> presenterProvider;

    public MembersInjector<PensionCardActivity> pensionCardActivityMembersInjector;

    private DaggerPensionCardComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order. Each create call receives the current value of a provider
     * field, so a provider must be assigned before any line that passes it on; otherwise a null
     * would be stored.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    // Read from the builder when the factory is made, so the factory keeps working
                    // after the builder is discarded. get queries the AppComponent on every call
                    // and throws NullPointerException if it returns null.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        // Supplies the Application and both repositories, which are set on the presenter after it
        // is constructed.
        this.pensionCardPresenterMembersInjector =
                PensionCardPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        this.viewProvider =
                PensionCardPresenterModule_ProvidePensionCardViewFactory.create(
                        builder.presenterModule);
        // Combines the module's view with the members injector, so each presenter gets its view at
        // construction and its repositories afterwards.
        this.presenterProvider =
                PensionCardPresenter_Factory.create(
                        pensionCardPresenterMembersInjector, viewProvider);
        this.pensionCardActivityMembersInjector =
                PensionCardActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PensionCardActivity pensionCardActivity) {
        pensionCardActivityMembersInjector.injectMembers(pensionCardActivity);
    }

    public static final class Builder {
        public PensionCardPresenterModule presenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required. A missing module or AppComponent fails here with
         * IllegalStateException naming the missing type, instead of failing later during
         * injection.
         */
        public PensionCardComponent build() {
            if (presenterModule == null) {
                throw new IllegalStateException(
                        PensionCardPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionCardComponent(this);
        }

        /**
         * Rejects null at once, so build can only see null when this setter was never called.
         */
        public Builder presenterModule(PensionCardPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
