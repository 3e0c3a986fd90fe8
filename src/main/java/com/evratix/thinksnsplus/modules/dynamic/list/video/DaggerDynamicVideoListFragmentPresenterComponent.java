/*
 * Assembles the objects behind the video list fragment. The builder must be given a presenter
 * module and the app component before build. initialize then wires the providers in dependency
 * order: the application and service manager come from the app component, and the repository is
 * built on the service manager. Next come the presenter's members injector over both, the contract
 * view from the module, and one cached presenter. inject then hands that presenter to the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicVideoListFragmentPresenterComponent
    implements DynamicVideoListFragmentPresenterComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<DynamicVideoListPresenter> presenterMembersInjector;

  public Provider<DynamicVideoListContract.View> contractViewProvider;

  public Provider<DynamicVideoListPresenter> presenterProvider;

  public MembersInjector<DynamicVideoListFragment2> fragmentMembersInjector;

  /**
   * This is reachable only through Builder.build, which has already checked both inputs.
   */
  private DaggerDynamicVideoListFragmentPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each anonymous factory keeps the builder's app component and asks it again on every get. It
    // throws NullPointerException if that call returns null.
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

    // Assignment order matters because each provider is built from ones assigned above it. A
    // provider that is still null at this point would be captured as null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.presenterMembersInjector =
        DynamicVideoListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.contractViewProvider =
        DynamicVideoListPresenterModule2_ProvideContractView$app_releaseFactory.create(
            builder.presenterModule);

    // DoubleCheck caches the first presenter it creates, so every later get, and every inject on
    // this component, receives that same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            DynamicVideoListPresenter_Factory.create(presenterMembersInjector, contractViewProvider));

    this.fragmentMembersInjector =
        DynamicVideoListFragment2_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DynamicVideoListFragment2 fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public DynamicVideoListPresenterModule2 presenterModule;

    public AppComponent appComponent;

    private Builder() {}

    public DynamicVideoListFragmentPresenterComponent build() {
      // Both checks run on each build, and the error message names the missing type by its
      // canonical class name.
      if (presenterModule == null) {
        throw new IllegalStateException(DynamicVideoListPresenterModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicVideoListFragmentPresenterComponent(this);
    }

    public Builder dynamicVideoListPresenterModule2(DynamicVideoListPresenterModule2 presenterModule) {
      // A null module fails here with NullPointerException, before build is ever reached.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
