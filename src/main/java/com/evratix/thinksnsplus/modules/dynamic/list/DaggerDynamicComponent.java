/*
 * Builds the object graph that injects DynamicFragment. The builder needs an AppComponent and a
 * DynamicPresenterModule. initialize turns them into providers, each built from the ones before
 * it, and ends in a members injector that gives the fragment its DynamicPresenter. That presenter
 * is made with the view from the module and then receives the application and the dynamic
 * repository, which is built on the app-wide ServiceManager.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires DynamicFragment's dependencies. Application-wide objects come from AppComponent, and the
 * view comes from DynamicPresenterModule.
 */
public final class DaggerDynamicComponent implements DynamicComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector;

  public Provider<DynamicContract.View> viewProvider;

  public Provider<DynamicPresenter> dynamicPresenterProvider;

  public MembersInjector<DynamicFragment> dynamicFragmentMembersInjector;

  private DaggerDynamicComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * This is the only way to create the component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures a provider assigned above it, and moving one
   * earlier would hand it a null.
   */
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again and throws if it returns null.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.dynamicPresenterMembersInjector =
        DynamicPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // The view is the one given to the module, which DynamicFragment builds with itself.
    this.viewProvider = DynamicPresenterModule_ProvideViewFactory.create(builder.dynamicPresenterModule);

    this.dynamicPresenterProvider =
        DynamicPresenter_Factory.create(dynamicPresenterMembersInjector, viewProvider);

    this.dynamicFragmentMembersInjector =
        DynamicFragment_MembersInjector.create(dynamicPresenterProvider);
  }

  @Override
  public void inject(DynamicFragment fragment) {
    // Sets the fragment's presenter field to a presenter from dynamicPresenterProvider.
    dynamicFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public DynamicPresenterModule dynamicPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    public DynamicComponent build() {
      // Both are required; build fails with an IllegalStateException naming the missing one rather
      // than creating a half-wired component.
      if (dynamicPresenterModule == null) {
        throw new IllegalStateException(DynamicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicComponent(this);
    }

    public Builder setDynamicPresenterModule(DynamicPresenterModule dynamicPresenterModule) {
      // A null module is rejected here, when it is set, rather than at build.
      this.dynamicPresenterModule = Preconditions.checkNotNull(dynamicPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
