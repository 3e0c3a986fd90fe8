/*
 * Dagger component that wires BindAliPayActivity. At construction it builds a chain of providers
 * that runs from the app-wide AppComponent and a BindAliPayModule down to the presenter and the
 * activity's members injector. The Builder must receive both before build, which rejects either
 * one missing. initialize creates the providers in dependency order because each factory captures
 * the providers made before it. inject then hands the activity to the stored members injector,
 * which obtains a presenter from bindAliPayPresenterProvider.
 */
package com.evratix.thinksnsplus.modules.pay;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindAliPayComponent implements BindAliPayComponent {
    public MembersInjector<BindAliPayActivity> bindAliPayActivityMembersInjector;

    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<NewAuthRepository> newAuthRepositoryProvider;

    public Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

    public MembersInjector<BindAliPayPresenter> bindAliPayPresenterMembersInjector;

    public Provider<BindAliPayContract.View> viewProvider;

    public Provider<BindAliPayPresenter> bindAliPayPresenterProvider;

    /**
     * Private, so instances come only from Builder.build after its checks pass.
     */
    private DaggerBindAliPayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Adapts AppComponent.Application() to a Provider and throws if it returns null; the
        // component reference is taken from the builder when this factory is made.
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The same adapter for the service manager, which the three repository factories below all
        // draw from.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);


        this.newAuthRepositoryProvider = NewAuthRepository_Factory.create(serviceManagerProvider);


        this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);


        // Must come after the application and repository providers, because it captures them as
        // arguments, and a field still unset here would be passed as null.
        this.bindAliPayPresenterMembersInjector =
                BindAliPayPresenter_MembersInjector.create(
                        applicationProvider,
                        baseDynamicRepositoryProvider,
                        newAuthRepositoryProvider,
                        vertifyCodeRepositoryProvider);

        // The view comes from the module instance that was given to the builder.
        this.viewProvider = BindAliPayModule_ProvidePensionCardViewFactory.create(builder.bindAliPayModule);

        // Each get on this provider constructs a new presenter with the module's view and then
        // injects its fields.
        this.bindAliPayPresenterProvider = BindAliPayPresenter_Factory.create(
                bindAliPayPresenterMembersInjector, viewProvider);

        // Built last because it needs the presenter provider.
        this.bindAliPayActivityMembersInjector = BindAliPayActivity_MembersInjector.create(
                bindAliPayPresenterProvider);
    }

    @Override
    public void inject(BindAliPayActivity bindAliPayActivity) {
        bindAliPayActivityMembersInjector.injectMembers(bindAliPayActivity);
    }

    public static final class Builder {
        public BindAliPayModule bindAliPayModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * The checks read the stored fields, so a module or app component whose setter was never
         * called fails here with an IllegalStateException naming the missing type.
         */
        public BindAliPayComponent build() {
            if (bindAliPayModule == null) {
                throw new IllegalStateException(BindAliPayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindAliPayComponent(this);
        }

        public Builder bindAliPayModule(BindAliPayModule bindAliPayModule) {
            // Null is rejected when set, so build only has to catch setters that were never
            // called.
            this.bindAliPayModule = Preconditions.checkNotNull(bindAliPayModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
