/*
 * Wires the invite picture screen. initialize builds a provider graph from the builder's
 * AppComponent and presenter module, and the graph ends in a members injector that gives
 * InvitePicActivity its presenter. Application and ServiceManager come from AppComponent, and both
 * repositories are built on the ServiceManager provider. The presenter is constructed with the
 * module's ContainerView and then field-injected; DoubleCheck makes one component hand out a
 * single presenter. Builder.build needs both inputs set.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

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

public final class DaggerActivitiesContainerComponent implements ActivitiesContainerComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public MembersInjector<InvitePicPresenter> invitePicPresenterMembersInjector;

  public Provider<InvitePicContract.ContainerView> containerViewProvider;

  public Provider<InvitePicPresenter> invitePicPresenterProvider;

  public MembersInjector<InvitePicActivity> invitePicActivityMembersInjector;

  private DaggerActivitiesContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they are at that moment, so
   * moving a line above the line that assigns its dependency would pass null.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Read once when this factory is made, so later changes to builder.appComponent do not reach
      // this provider.
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Each get asks AppComponent again, and a null Application fails here with
        // NullPointerException.
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unlike the presenter below, the repository providers are not wrapped in DoubleCheck.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.invitePicPresenterMembersInjector =
        InvitePicPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    this.containerViewProvider =
        ActivitiesContainerPresenterModule_ProvideContainerViewFactory.create(
            builder.presenterModule);
    // DoubleCheck keeps the first presenter the factory builds, so every injection through this
    // component reuses that presenter, while a new component builds a new one.
    this.invitePicPresenterProvider =
        DoubleCheck.provider(
            InvitePicPresenter_Factory.create(
                invitePicPresenterMembersInjector, containerViewProvider));
    this.invitePicActivityMembersInjector =
        InvitePicActivity_MembersInjector.create(invitePicPresenterProvider);
  }

  @Override
  public void inject(InvitePicActivity invitePicActivity) {
    // A null activity makes the injector throw NullPointerException.
    invitePicActivityMembersInjector.injectMembers(invitePicActivity);
  }

  public static final class Builder {
    public ActivitiesContainerPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {}

    public ActivitiesContainerComponent build() {
      // Both checks run in build, so a setter that was never called fails here rather than at the
      // first injection.
      if (presenterModule == null) {
        throw new IllegalStateException(
            ActivitiesContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesContainerComponent(this);
    }

    public Builder presenterModule(ActivitiesContainerPresenterModule presenterModule) {
      // Each setter rejects null at once, so build's checks only catch setters that were never
      // called.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
