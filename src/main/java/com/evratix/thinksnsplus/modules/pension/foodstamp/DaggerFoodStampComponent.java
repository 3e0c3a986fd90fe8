/*
 * Wires the food-stamp screen's object graph. The Builder collects a FoodStampModule and the
 * parent AppComponent, and build() checks that both are set. The constructor then runs
 * initialize(), which creates every provider in dependency order: Application and ServiceManager
 * come from the AppComponent, the two repositories are built on the ServiceManager, and the
 * presenter factory combines the repositories' member injector with the module's View. inject()
 * hands an activity to the activity injector, which sets its cached presenter.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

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

public final class DaggerFoodStampComponent implements FoodStampComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseRepositoryProvider;
    public Provider<PensionRepository> pensionRepositoryProvider;
    public MembersInjector<FoodStampPresenter> presenterMembersInjector;
    public Provider<FoodStampContract.View> provideFoodStampViewProvider;
    public Provider<FoodStampPresenter> presenterProvider;
    public MembersInjector<FoodStampActivity> activityMembersInjector;

    private DaggerFoodStampComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Adapts the parent component as a provider: appComponent is read from the builder once,
        // but Application() is called again on every get(), and a null result raises a
        // NullPointerException with the given message.
        this.applicationProvider =
                new Factory<Application>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Both repositories are built on the same serviceManagerProvider and, unlike the
        // presenter, are not wrapped in DoubleCheck here.
        this.baseRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

        // Providers are assigned in dependency order because each create() call captures the
        // provider references passed to it; moving this above the repository lines would capture
        // null fields.
        this.presenterMembersInjector =
                FoodStampPresenter_MembersInjector.create(
                        applicationProvider, baseRepositoryProvider, pensionRepositoryProvider);

        this.provideFoodStampViewProvider =
                FoodStampModule_ProvideFoodStampViewFactory.create(builder.module);

        // DoubleCheck caches the first presenter it creates, so every later get() from this
        // component returns that same instance.
        this.presenterProvider =
                DoubleCheck.provider(
                        FoodStampPresenter_Factory.create(
                                presenterMembersInjector, provideFoodStampViewProvider));

        this.activityMembersInjector =
                FoodStampActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FoodStampActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public FoodStampModule module;
        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required, so a missing one fails here with an
         * IllegalStateException naming the class, not later inside a provider.
         */
        public FoodStampComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        FoodStampModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFoodStampComponent(this);
        }

        public Builder module(FoodStampModule module) {
            // Passing null to either setter throws at once through checkNotNull.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
