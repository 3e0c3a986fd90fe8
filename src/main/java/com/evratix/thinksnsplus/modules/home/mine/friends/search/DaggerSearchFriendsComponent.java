/*
 * Builds the object graph that injects SearchFriendsActivity. The builder collects an AppComponent
 * and a SearchFriendsPresenterModule, and initialize wires providers from them. Application and
 * ServiceManager come from the AppComponent, and the repository is made from the ServiceManager.
 * The presenter is made from the module's view and then filled with the application and the
 * repository. The activity's injector receives a single cached presenter provider, so repeated
 * inject calls on one component hand out the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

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

public final class DaggerSearchFriendsComponent implements SearchFriendsComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector;

  public Provider<SearchFriendsContract.View> searchFriendsContractViewProvider;

  public Provider<SearchFriendsPresenter> searchFriendsPresenterProvider;

  public MembersInjector<SearchFriendsActivity> searchFriendsActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build after its checks.
   */
  private DaggerSearchFriendsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These anonymous factories ask the AppComponent on every get and keep nothing, so any caching
    // is up to the AppComponent.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null from the AppComponent fails here with the quoted message instead of reaching the
        // presenter.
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
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.searchFriendsPresenterMembersInjector =
        SearchFriendsPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
    this.searchFriendsContractViewProvider =
        SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory.create(
            builder.searchFriendsPresenterModule);
    // DoubleCheck caches the first presenter it builds; without it, each get would construct and
    // fill a new presenter.
    this.searchFriendsPresenterProvider =
        DoubleCheck.provider(
            SearchFriendsPresenter_Factory.create(
                searchFriendsPresenterMembersInjector, searchFriendsContractViewProvider));
    this.searchFriendsActivityMembersInjector =
        SearchFriendsActivity_MembersInjector.create(searchFriendsPresenterProvider);
  }

  @Override
  public void inject(SearchFriendsActivity searchFriendsActivity) {
    searchFriendsActivityMembersInjector.injectMembers(searchFriendsActivity);
  }

  public static final class Builder {
    public SearchFriendsPresenterModule searchFriendsPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: build throws IllegalStateException naming the missing class. The
     * module is checked first, so a builder with neither part set reports the module.
     */
    public SearchFriendsComponent build() {
      if (searchFriendsPresenterModule == null) {
        throw new IllegalStateException(
            SearchFriendsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFriendsComponent(this);
    }

    public Builder searchFriendsPresenterModule(
        SearchFriendsPresenterModule searchFriendsPresenterModule) {
      // Setters reject null right away, so the null checks in build only catch a setter that was
      // never called.
      this.searchFriendsPresenterModule = Preconditions.checkNotNull(searchFriendsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
