/*
 * Builds the object graph that gives PensionCurrentActivity its presenter. Builder needs both a
 * PensionCurrentModule and an AppComponent before build() succeeds. The constructor wires all
 * providers once in initialize(). The AppComponent supplies the ServiceManager and Application,
 * the module supplies the fragment acting as view, and the repository factories are built on the
 * shared ServiceManager provider. inject() then hands the activity to a members injector whose
 * presenter provider combines all of these.
 */
package com.evratix.thinksnsplus.modules.pension.current;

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

public final class DaggerPensionCurrentComponent implements PensionCurrentComponent {
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<Application> applicationProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public Provider<PensionCurrentPresenter> presenterProvider;

  public Provider<PensionCurrentContract.View> viewProvider;

  public MembersInjector<PensionCurrentPresenter> presenterMembersInjector;

  public MembersInjector<PensionCurrentActivity> activityMembersInjector;

  private DaggerPensionCurrentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory captures the provider fields passed to it at
   * creation, so a provider must be assigned before any factory that takes it. If
   * serviceManagerProvider were assigned after the repository factories, they would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is captured once, but serviceManager() is called again on every get(). A
    // null return fails at once with a NullPointerException that carries the message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                    appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.Application(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Both repositories draw from the same serviceManagerProvider, so they reach the remote
    // services through whatever ServiceManager the AppComponent returns.
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

    // Supplies the presenter's field dependencies (Application and both repositories); the
    // presenter factory below applies them after construction.
    this.presenterMembersInjector =
        PensionCurrentPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);

    this.viewProvider = PensionCurrentModule_ProvideConversionViewFactory.create(builder.module);

    // Joins the view from the module with the presenter's field injector; the activity's injector
    // below asks this provider for its presenter.
    this.presenterProvider =
        PensionCurrentPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector =
        PensionCurrentActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Only the presenter is set on the activity, taken from presenterProvider at the moment of
   * injection.
   */
  @Override
  public void inject(PensionCurrentActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public PensionCurrentModule module;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing dependency when either setter was never
     * called. A component is therefore never built with a null module or AppComponent.
     */
    public PensionCurrentComponent build() {
      if (module == null) {
        throw new IllegalStateException(PensionCurrentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPensionCurrentComponent(this);
    }

    /**
     * Rejects a null module at once with a NullPointerException, before build() is reached.
     */
    public Builder module(PensionCurrentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
