/*
 * Wires the dependency graph that gives an AuthActivity its presenter. The Builder collects an
 * AuthPresenterModule and an AppComponent, and build() rejects either one if it is missing.
 * initialize() turns them into a chain of providers: the Application and ServiceManager are read
 * from the AppComponent, the repositories are made from the ServiceManager, and these feed the
 * presenter's member injector and factory. inject() hands the activity to the last injector in
 * that chain, which asks the presenter provider for an instance.
 */
package com.evratix.thinksnsplus.modules.auth;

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

public final class DaggerAuthComponent implements AuthComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<NewAuthRepository> newAuthRepositoryProvider;
    public MembersInjector<AuthPresenter> authPresenterMembersInjector;
    public Provider<AuthContract.View> authViewProvider;
    public Provider<AuthPresenter> authPresenterProvider;
    public MembersInjector<AuthActivity> authActivityMembersInjector;

    private DaggerAuthComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, and each create call receives fields assigned on
     * earlier lines. Moving a line above the one that assigns its input would pass a still-null
     * field into that factory.
     */
    private void initialize(final Builder builder) {
        // Both adapters capture the AppComponent once and query it again on every get(). A null
        // answer becomes a NullPointerException at that point instead of reaching a repository.
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.newAuthRepositoryProvider = NewAuthRepository_Factory.create(serviceManagerProvider);
        // The presenter's fields are filled by this injector, which shares the repository
        // providers created just above.
        this.authPresenterMembersInjector = AuthPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, newAuthRepositoryProvider);
        this.authViewProvider = AuthPresenterModule_ProvidePensionCardViewFactory.create(builder.presenterModule);
        this.authPresenterProvider = AuthPresenter_Factory.create(authPresenterMembersInjector, authViewProvider);
        this.authActivityMembersInjector = AuthActivity_MembersInjector.create(authPresenterProvider);
    }

    @Override
    public void inject(AuthActivity activity) {
        authActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public AuthPresenterModule presenterModule;
        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already refuse null, so these checks only catch a setter that was never
         * called.
         */
        public AuthComponent build() {
            if (presenterModule == null) {
                throw new IllegalStateException(AuthPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthComponent(this);
        }

        public Builder authPresenterModule(AuthPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
