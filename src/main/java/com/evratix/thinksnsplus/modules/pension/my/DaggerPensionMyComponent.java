/*
 * Builds the object graph for the personal pension screen. The builder collects a PensionMyModule
 * and an AppComponent, build() rejects either one being missing, and the private constructor wires
 * every provider once through initialize(). Application and ServiceManager come from the
 * AppComponent through anonymous factories that reject null. The service manager feeds both
 * repository factories, and those repositories and the application feed the presenter's members
 * injector. The presenter factory joins that injector with the view from the module, and inject()
 * hands the presenter provider to the activity's injector.
 */
package com.evratix.thinksnsplus.modules.pension.my;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPensionMyComponent implements PensionMyComponent {
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<PensionRepository> pensionRepositoryProvider;
    public MembersInjector<PensionMyPresenter> pensionMyPresenterMembersInjector;
    public Provider<Application> applicationProvider;
    public Provider<PensionMyContract.View> provideViewProvider;
    public Provider<PensionMyPresenter> pensionMyPresenterProvider;
    public MembersInjector<PensionMyActivity> pensionMyActivityMembersInjector;

    // Private, so an instance can only come from Builder.build(), after both dependencies have
    // been checked.
    private DaggerPensionMyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous factory reads the AppComponent from the builder once, at wiring time, and
        // asks it again on every get(). A null answer throws NullPointerException with the given
        // message instead of reaching the presenter.
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = Builder.getAppComponent(builder);

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = Builder.getAppComponent(builder);

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Order matters here. The service manager provider must exist before the two repository
        // factories that take it, and those must exist before the presenter's members injector
        // that takes them.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.pensionMyPresenterMembersInjector = PensionMyPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        // The view comes from the module given to the builder, so it is the same object passed to
        // PensionMyModule's constructor.
        this.provideViewProvider = PensionMyModule_ProvideConversionViewFactory.create(Builder.getPensionMyModule(builder));
        this.pensionMyPresenterProvider = PensionMyPresenter_Factory.create(pensionMyPresenterMembersInjector, provideViewProvider);
        this.pensionMyActivityMembersInjector = PensionMyActivity_MembersInjector.create(pensionMyPresenterProvider);
    }

    // Sets the activity's presenter through its members injector; a null activity throws
    // NullPointerException there.
    @Override
    public void inject(PensionMyActivity activity) {
        this.pensionMyActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public PensionMyModule pensionMyModule;
        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must be called first. For example, omitting setPensionMyModule throws
         * IllegalStateException naming PensionMyModule's canonical name. The module is checked
         * before the AppComponent, so if both are missing only the module is reported.
         */
        public PensionMyComponent build() {
            if (this.pensionMyModule == null) {
                throw new IllegalStateException(PensionMyModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionMyComponent(this);
        }

        /**
         * Rejects null at once, so a null AppComponent fails here rather than later in build().
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setPensionMyModule(PensionMyModule pensionMyModule) {
            this.pensionMyModule = Preconditions.checkNotNull(pensionMyModule);
            return this;
        }

        /**
         * Static accessors let initialize() read the builder's state while it wires the providers.
         */
        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static PensionMyModule getPensionMyModule(Builder builder) {
            return builder.pensionMyModule;
        }
    }
}
