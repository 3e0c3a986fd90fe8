/*
 * Wires the object graph for the extra-record screen. The builder takes an ExtraRecordModule and
 * an AppComponent, and both are required. initialize chains the providers: the Application and
 * ServiceManager from AppComponent feed two repositories, and those feed the presenter's members
 * injector. The module's view and that injector then feed the presenter factory. inject passes the
 * activity to a members injector, which asks that presenter provider for a presenter.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExtraRecordComponent implements ExtraRecordComponent {
  public Provider<Application> application;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public MembersInjector<ExtraRecordPresenter> presenterMembersInjector;

  public Provider<ExtraRecordContract.View> viewProvider;

  public Provider<ExtraRecordPresenter> presenterProvider;

  public MembersInjector<ExtraRecordActivity> activityMembersInjector;

  private DaggerExtraRecordComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the Application from AppComponent on each get. A null result makes Preconditions throw
    // NullPointerException instead of passing null on to the presenter.
    this.application = new Factory<Application>() {

      public final AppComponent appComponent;

      {
        // Holds the AppComponent the builder had when initialize ran, so setting the builder again
        // later does not reach this provider.
        this.appComponent = builder.appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {

      public final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repositories read the same ServiceManager provider, so serviceManagerProvider must be
    // assigned before these lines.
    this.baseRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

    // Order matters here. This injector reads application and both repository providers, and
    // presenterProvider below reads this injector, so each assignment must come after the fields
    // it uses.
    this.presenterMembersInjector =
        ExtraRecordPresenter_MembersInjector.create(
            application, baseRepositoryProvider, pensionRepositoryProvider);

    // The view comes from the module given to the builder, which ExtraRecordActivity fills with
    // its container fragment.
    this.viewProvider =
        ExtraRecordModule_ProvideConversionViewFactory.create(builder.module);

    this.presenterProvider =
        ExtraRecordPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = ExtraRecordActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ExtraRecordActivity extraRecordActivity) {
    // Fills the activity's presenter through activityMembersInjector. A null activity is rejected
    // there with NullPointerException.
    activityMembersInjector.injectMembers(extraRecordActivity);
  }

  // Collects the two dependencies. Each setter rejects null at once, and build throws
  // IllegalStateException naming whichever class was never set.
  public static final class Builder {
    public ExtraRecordModule module;

    public AppComponent appComponent;

    private Builder() {}

    public ExtraRecordComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExtraRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExtraRecordComponent(this);
    }

    public Builder module(ExtraRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
