/*
 * Assembles the object graph for the food stamp record screen with Dagger. Builder collects the
 * module holding the view and the app-wide component; build checks both, and the constructor wires
 * providers in initialize. Application and ServiceManager come from the app component, and the two
 * repositories are built on the ServiceManager. These feed the presenter's members injector, the
 * presenter factory combines that injector with the view provider, and the activity injector
 * receives the presenter provider. inject hands an activity to that injector.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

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

public final class DaggerFoodStampRecordComponent implements FoodStampRecordComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public MembersInjector<FoodStampRecordPresenter> presenterMembersInjector;

  public Provider<FoodStampRecordContract.View> conversionViewProvider;

  public Provider<FoodStampRecordPresenter> presenterProvider;

  public MembersInjector<FoodStampRecordActivity> activityMembersInjector;

  private DaggerFoodStampRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: each step reads fields set by the steps above it,
   * so moving a step earlier would pass a null provider into a create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads the app component captured from the builder on each get, not once at setup; a null
    // result from the app component throws with the message below.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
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
    // Both repositories are built from the same ServiceManager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.presenterMembersInjector =
        FoodStampRecordPresenter_MembersInjector.create(
        this.applicationProvider,
            this.baseDynamicRepositoryProvider,
            this.pensionRepositoryProvider);
    this.conversionViewProvider =
        FoodStampRecordModule_ProvideConversionViewFactory.create(
            builder.module);
    // presenterProvider is a plain factory with no scoping here, so every get builds a new
    // presenter and injects its fields.
    this.presenterProvider =
        FoodStampRecordPresenter_Factory.create(
            presenterMembersInjector, conversionViewProvider);
    this.activityMembersInjector =
        FoodStampRecordActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Passes the activity to the members injector, which hands the presenter provider to the base
   * activity injection.
   */
  @Override
  public void inject(FoodStampRecordActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FoodStampRecordModule module;

    public AppComponent appComponent;

    private Builder() {}


    /**
     * Module is checked before appComponent, so when both are missing the exception names only the
     * module class.
     */
    public FoodStampRecordComponent build() {
      if (module == null) {
        throw new IllegalStateException(FoodStampRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodStampRecordComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a missing value is reported here rather than
     * later at build.
     */
    public Builder setModule(FoodStampRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
