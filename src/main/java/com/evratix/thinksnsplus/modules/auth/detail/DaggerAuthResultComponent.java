/*
 * Builds the graph that gives an AuthResultActivity its presenter. The Builder takes an
 * AuthResultPresenterModule and the app's AppComponent, and build() insists on both. initialize()
 * links the providers: the ServiceManager and Application come from the AppComponent, the two
 * repositories are made from the ServiceManager, and the presenter factory combines the module's
 * view with the presenter's member injector. inject() passes the activity to the activity
 * injector, which pulls one presenter through this chain. Each inject call builds a new presenter
 * and fetches the repositories again from their providers.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthResultComponent implements AuthResultComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<NewAuthRepository> newAuthRepositoryProvider;
    public MembersInjector<AuthResultPresenter> authResultPresenterMembersInjector;
    public Provider<AuthResultContract.View> authResultViewProvider;
    public Provider<AuthResultPresenter> authResultPresenterProvider;
    public MembersInjector<AuthResultActivity> authResultActivityMembersInjector;

    private DaggerAuthResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters wherever a create call reads a field. serviceManagerProvider and
     * applicationProvider must both be set before the repository and injector lines, or those
     * calls would capture null providers.
     */
    private void initialize(final Builder builder) {
        // Each adapter asks the AppComponent on every get and turns a null answer into a
        // NullPointerException.
        serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.newAuthRepositoryProvider = NewAuthRepository_Factory.create(serviceManagerProvider);
        this.authResultPresenterMembersInjector = AuthResultPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, newAuthRepositoryProvider);
        this.authResultViewProvider = AuthResultPresenterModule_ProvidePensionCardViewFactory.create(builder.presenterModule);
        // This factory is not cached, so each get builds and injects a new AuthResultPresenter.
        this.authResultPresenterProvider = AuthResultPresenter_Factory.create(authResultPresenterMembersInjector, authResultViewProvider);
        this.authResultActivityMembersInjector = AuthResultActivity_MembersInjector.create(authResultPresenterProvider);
    }

    @Override
    public void inject(AuthResultActivity activity) {
        authResultActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public AuthResultPresenterModule presenterModule;
        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already refuse null, so these checks only catch a setter that was never
         * called, and they run before any provider is wired.
         */
        public AuthResultComponent build() {
            if (presenterModule == null) {
                throw new IllegalStateException(AuthResultPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthResultComponent(this);
        }

        /**
         * Calling a setter twice keeps the last value.
         */
        public Builder setPresenterModule(AuthResultPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
