/*
 * Builds the object graph for the invite screen by wiring provider objects together when it is
 * constructed. The builder must be given both a presenter module and an app component.
 * initialize() adapts two app-level services into providers, builds the two repositories on the
 * shared service manager, and feeds them and the module's view into the presenter provider.
 * inject() then hands an activity to the activity members injector, which asks that provider for
 * its presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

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

public final class DaggerInviteMainComponent implements InviteMainComponent {
  /**
   * Supplies the view held by the presenter module. The presenter factory reads it each time it
   * builds a presenter.
   */
  public Provider<InviteMainContract.View> pensionCardViewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  /**
   * Fills the presenter's injected fields after construction, using the application and both
   * repositories.
   */
  public MembersInjector<InviteMainPresenter> presenterMembersInjector;

  public Provider<InviteMainPresenter> presenterProvider;

  public MembersInjector<InviteMainActivity> activityMembersInjector;

  private DaggerInviteMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters because each provider takes the earlier ones as arguments. Moving a
   * line above the providers it uses would pass null into the factory.
   */
  private void initialize(final Builder builder) {

    // Adapts the app component's Application() method into a provider. A null result raises an
    // exception with the message shown instead of reaching the presenter.
    this.applicationProvider =
        new Factory<Application>() {
          // Captures the builder's app component once. This holds because build() has already
          // rejected a missing component.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same adapter as above, this time for the app component's service manager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repositories are built on the same service manager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.pensionRepositoryProvider =
        PensionRepository_Factory.create(serviceManagerProvider);

    // Gives the presenter's members injector the application and both repositories. The dynamic
    // repository is wired here even though the presenter's own class declares only the pension
    // repository field.
    this.presenterMembersInjector =
        InviteMainPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            pensionRepositoryProvider);

    this.pensionCardViewProvider =
        InviteMainPresenterModule_ProvidePensionCardViewFactory.create(
                builder.presenterModule);

    // Combines field injection and the module's view, so each presenter this yields is bound to
    // the fragment the module holds.
    this.presenterProvider =
        InviteMainPresenter_Factory.create(presenterMembersInjector, pensionCardViewProvider);

    // Created last because it needs the finished presenter provider.
    this.activityMembersInjector =
        InviteMainActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InviteMainActivity activity) {
    // Sets the presenter on the activity via the members injector; a null activity throws there.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() rejects any
   * input that was never set.
   */
  public static final class Builder {
    public InviteMainPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {}

    public InviteMainComponent build() {
      // Fails with an IllegalStateException naming the module class when presenterModule() was
      // never called.
      if (presenterModule == null) {
        throw new IllegalStateException(
            InviteMainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteMainComponent(this);
    }

    public Builder presenterModule(InviteMainPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
