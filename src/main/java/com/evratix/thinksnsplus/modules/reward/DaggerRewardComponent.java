/*
 * Wires the reward screen's object graph. The application and service manager come from the parent
 * AppComponent, and two repositories are built on the service manager. A presenter combining those
 * repositories with the fragment's view is then handed to the fragment. Construction goes through
 * Builder, which requires both a RewardModule and an AppComponent, and initialize creates the
 * providers in dependency order so each factory receives providers that already exist. One
 * presenter is shared per component instance.
 */
package com.evratix.thinksnsplus.modules.reward;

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

public final class DaggerRewardComponent implements RewardComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<PensionRepository> pensionRepositoryProvider;

  private Provider<RewardContract.View> rewardViewProvider;

  private Provider<RewardPresenter> rewardPresenterProvider;

  private MembersInjector<RewardPresenter> rewardPresenterMembersInjector;

  private MembersInjector<RewardFragment> rewardFragmentMembersInjector;

  private DaggerRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again and throws NullPointerException if it returns null;
    // the AppComponent is captured from the builder when the provider is created.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repositories receive serviceManagerProvider, so it must be assigned above this point.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.pensionRepositoryProvider =
        PensionRepository_Factory.create(serviceManagerProvider);

    // Fills the presenter's injected fields after construction, and needs the application and both
    // repository providers created above.
    this.rewardPresenterMembersInjector =
        RewardPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);

    this.rewardViewProvider = RewardModule_ProvideRewardViewFactory.create(builder.rewardModule);

    // DoubleCheck caches the first presenter it builds, so every later get() on this component,
    // including the fragment injection, returns that same instance.
    this.rewardPresenterProvider =
        DoubleCheck.provider(RewardPresenter_Factory.create(rewardPresenterMembersInjector, rewardViewProvider));

    this.rewardFragmentMembersInjector = RewardFragment_MembersInjector.create(rewardPresenterProvider);
  }

  @Override
  public void inject(RewardFragment rewardFragment) {
    // Assigns the cached presenter into the fragment's injected field.
    rewardFragmentMembersInjector.injectMembers(rewardFragment);
  }

  public static final class Builder {
    private RewardModule rewardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are mandatory; a missing one fails here with IllegalStateException rather than
     * later inside a provider.
     */
    public RewardComponent build() {
      if (rewardModule == null) {
        throw new IllegalStateException(
            RewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardComponent(this);
    }

    /**
     * Null arguments are rejected immediately with NullPointerException.
     */
    public Builder rewardModule(RewardModule rewardModule) {
      this.rewardModule = Preconditions.checkNotNull(rewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
