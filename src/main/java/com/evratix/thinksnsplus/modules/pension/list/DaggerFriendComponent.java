/*
 * Wires a FriendFragment to its presenter. The builder collects a FriendModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands the fragment its
 * presenter. The application and service manager are read from the AppComponent; the service
 * manager feeds both repositories, which go with the application into the presenter's member
 * injector. The view comes from the module, and the presenter provider is wrapped so that this
 * component builds the presenter at most once. Both builder setters must be called before build,
 * which runs initialize once from the constructor.
 */
package com.evratix.thinksnsplus.modules.pension.list;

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

public final class DaggerFriendComponent implements FriendComponent {
    public Provider<Application> application;
    public Provider<ServiceManager> serviceManager;
    public Provider<BaseDynamicRepository> dynamicRepository;
    public Provider<PensionRepository> pensionRepository;
    public MembersInjector<FriendPresenter> presenterInjector;

    public Provider<FriendContract.View> view;
    public Provider<FriendPresenter> presenter;
    public MembersInjector<FriendFragment> fragmentInjector;

    private DaggerFriendComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again instead of caching the result, and a null result
        // throws a NullPointerException with the given message.
        this.application =
                new Factory<Application>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManager =
                new Factory<ServiceManager>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The repository factories take the serviceManager provider, so it must be assigned above.
        // Moving this line earlier would pass in a still-null field.
        this.dynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
        this.pensionRepository = PensionRepository_Factory.create(serviceManager);
        this.presenterInjector =
                FriendPresenter_MembersInjector.create(application, dynamicRepository, pensionRepository);

        this.view = FriendModule_ProvideRewardViewFactory.create(builder.module);
        // DoubleCheck memoizes: the first get() builds the presenter through the factory, and
        // later calls on this component return that same instance.
        this.presenter =
                DoubleCheck.provider(FriendPresenter_Factory.create(presenterInjector, view));
        this.fragmentInjector = FriendFragment_MembersInjector.create(presenter);
    }

    @Override
    public void inject(FriendFragment friendFragment) {
        fragmentInjector.injectMembers(friendFragment);
    }

    public static final class Builder {
        public FriendModule module;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing dependency fails here with an IllegalStateException naming the type, before
         * initialize would run into it.
         */
        public FriendComponent build() {
            if (module == null) {
                throw new IllegalStateException(FriendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFriendComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull, so build's null check only catches a setter
         * that was never called.
         */
        public Builder module(FriendModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
