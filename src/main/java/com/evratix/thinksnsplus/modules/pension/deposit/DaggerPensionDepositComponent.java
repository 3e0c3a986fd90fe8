/*
 * Wires the object graph for the pension-deposit screen. The Builder must receive a
 * PensionDepositModule and an AppComponent. initialize then chains the providers: the Application
 * and the ServiceManager come from the AppComponent, both repositories are built on the
 * ServiceManager, and the presenter is built from the module's view plus its field injector.
 * inject passes a PensionDepositActivity to the activity injector, which receives the presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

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

public final class DaggerPensionDepositComponent implements PensionDepositComponent {
    public Provider<Application> applicationProvider;
    public Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    public Provider<PensionRepository> repositoryProvider;
    public Provider<PensionDepositContract.View> viewProvider;
    public MembersInjector<PensionDepositPresenter> pensionDepositPresenterMembersInjector;
    public Provider<PensionDepositPresenter> pensionDepositPresenterProvider;
    public MembersInjector<PensionDepositActivity> pensionDepositActivityMembersInjector;
    public Provider<ServiceManager> serviceManagerProvider;

    /**
     * The constructor is private, so instances exist only through Builder.build, after both
     * required inputs have been checked.
     */
    private DaggerPensionDepositComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The anonymous factories capture builder.component when initialize runs, and each get
        // asks that AppComponent again. A null result is rejected with Preconditions.
        this.applicationProvider =
                new Factory<Application>() {
                    public final AppComponent appComponent = builder.component;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    public final AppComponent appComponent = builder.component;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // These lines are ordered by dependency. serviceManagerProvider must be assigned before
        // the repository factories receive it, and each later provider takes ones assigned above
        // it. Moving a line earlier would hand a null provider to a factory.
        this.dynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.repositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.pensionDepositPresenterMembersInjector =
                PensionDepositPresenter_MembersInjector.create(
                        applicationProvider, dynamicRepositoryProvider, repositoryProvider);
        // The view comes from builder.module, which means the module object passed to setModule.
        this.viewProvider =
                PensionDepositModule_ProvideConversionViewFactory.create(builder.module);
        // The presenter factory combines the view provider with the members injector, so each
        // presenter is constructed with its view and then receives its repositories.
        this.pensionDepositPresenterProvider =
                PensionDepositPresenter_Factory.create(
                        pensionDepositPresenterMembersInjector, viewProvider);
        this.pensionDepositActivityMembersInjector =
                PensionDepositActivity_MembersInjector.create(pensionDepositPresenterProvider);
    }

    @Override
    public void inject(PensionDepositActivity activity) {
        pensionDepositActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Both setters reject null at once. build then throws IllegalStateException naming the type of
     * any input that was never set, so a forgotten setter call fails at build time rather than
     * during injection.
     */
    public static final class Builder {
        public PensionDepositModule module;
        public AppComponent component;

        private Builder() {
        }

        public PensionDepositComponent build() {
            if (module == null) {
                throw new IllegalStateException(PensionDepositModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPensionDepositComponent(this);
        }

        public Builder setModule(PensionDepositModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
