/*
 * Builds the Dagger object graph for the wallet screen. The builder collects a WalletModule and an
 * AppComponent, initialize wires the providers in dependency order, and inject gives a
 * WalletActivity its presenter. Application and ServiceManager come from the parent AppComponent,
 * and both repositories are built from that same ServiceManager provider. The presenter provider
 * is wrapped in DoubleCheck, so one component instance yields a single WalletPresenter. Because
 * every build() makes a new component, each build also gets a new graph and a new presenter.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class DaggerWalletComponent implements WalletComponent {
    public MembersInjector<WalletActivity> activityMembersInjector;

    public Provider<Application> applicationProvider;

    public Provider<WalletContract.View> viewProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<WalletPresenter> walletPresenterMembersInjector;

    public Provider<WalletPresenter> presenterProvider;

    private DaggerWalletComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Order matters here because each create() call receives a field's value at that moment.
    // Moving serviceManagerProvider below the repository factories would pass null into them.
    private void initialize(final Builder builder) {

        // Reads the application from the parent component on every get(). A null result throws
        // NullPointerException through checkNotNull instead of being injected.
        this.applicationProvider = new Factory<Application>()
        {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        }

        ;

        // Same pattern as the application provider: the service manager is read from AppComponent
        // on each get(), and a null result throws.
        this.serviceManagerProvider = new Factory<ServiceManager>()
        {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        }

        ;

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

        // Fills the presenter's injected fields from these three providers. The presenter itself
        // is not created here.
        this.walletPresenterMembersInjector =
                WalletPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);

        // The view is whatever WalletModule was built with; WalletActivity passes its container
        // fragment.
        this.viewProvider = WalletModule_ProvideFoodStampViewFactory.create(builder.walletModule);

        // DoubleCheck keeps the result of the first get(), so every later request within this
        // component returns the same presenter.
        this.presenterProvider =
                DoubleCheck.provider(WalletPresenter_Factory.create(walletPresenterMembersInjector, viewProvider));

        this.activityMembersInjector = WalletActivity_MembersInjector.create(presenterProvider);
    }

    // Sets the activity's presenter field through the members injector. That first request is what
    // creates the presenter.
    @Override
    public void inject(WalletActivity mWalletActivity) {
        activityMembersInjector.injectMembers(mWalletActivity);
    }

    public static final class Builder {
        public WalletModule walletModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. A missing one throws IllegalStateException naming the
         * class, instead of failing later inside initialize.
         */
        public WalletComponent build() {
            if (walletModule == null) {
                throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletComponent(this);
        }

        /**
         * Passing null throws at once, so the error shows up at the caller rather than in build().
         */
        public Builder walletModule(WalletModule walletModule) {
            this.walletModule = Preconditions.checkNotNull(walletModule);
            return this;
        }

        /**
         * Null is rejected here in the same way as in walletModule().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
