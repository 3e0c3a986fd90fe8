/*
 * Wires the friends detail screen: the builder takes a FriendsDetailModule holding the view and an
 * AppComponent supplying the Application and ServiceManager. initialize chains providers from
 * these two sources into the repositories, the presenter members injector, a single cached
 * presenter provider, and finally the activity members injector. inject hands a
 * FriendsDetailActivity to that last injector, which sets its presenter. build refuses to create
 * the component unless both parts were set.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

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

public final class DaggerFriendsDetailComponent implements FriendsDetailComponent {
  public Provider<FriendsDetailContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public MembersInjector<FriendsDetailPresenter> friendsDetailPresenterMembersInjector;

  public Provider<FriendsDetailPresenter> presenterProvider;

  public MembersInjector<FriendsDetailActivity> activityMembersInjector;

  private DaggerFriendsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view comes straight from the module, so it is whatever view the activity passed into
    // FriendsDetailModule.
    this.viewProvider =
        FriendsDetailModule_ProvideFoodStampViewFactory.create(builder.module);
    // The anonymous factory captures the AppComponent once and calls it on every get, throwing a
    // NullPointerException if the component returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both repositories draw on the same ServiceManager provider and, unlike the presenter, are
    // not wrapped in DoubleCheck here.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.friendsDetailPresenterMembersInjector =
        FriendsDetailPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    // DoubleCheck caches the first presenter built, so every later get on this provider returns
    // that same FriendsDetailPresenter, constructed with the view and then field injected.
    this.presenterProvider =
        DoubleCheck.provider(
            FriendsDetailPresenter_Factory.create(
                friendsDetailPresenterMembersInjector, viewProvider));
    // Built last because it depends on presenterProvider, which in turn needs every provider above
    // it.
    this.activityMembersInjector =
        FriendsDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FriendsDetailActivity friendsDetailActivity) {
    activityMembersInjector.injectMembers(friendsDetailActivity);
  }

  public static final class Builder {
    private FriendsDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required; a missing one throws IllegalStateException naming the absent class
     * instead of failing later inside initialize.
     */
    public FriendsDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FriendsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendsDetailComponent(this);
    }

    public Builder friendsDetailModule(FriendsDetailModule module) {
      // checkNotNull rejects a null module here, so the null test in build only catches a setter
      // that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
