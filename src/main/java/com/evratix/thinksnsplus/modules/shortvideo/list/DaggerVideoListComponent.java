/*
 * Creates VideoListActivity's presenter through a chain of providers set up once in initialize.
 * Each provider takes the ones before it, so asking the activity injector for a presenter pulls
 * the application and service manager from AppComponent, builds the repository, and constructs and
 * fills the presenter. The view comes from the module given to the builder.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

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
 * Supplies VideoListActivity with its presenter, built from the app component and
 * VideoListPresenterModule. Get an instance through builder() with both of these set.
 */
public final class DaggerVideoListComponent implements VideoListComponent {
  /**
   * Each Factory below reads AppComponent on every get call, not once at wiring time.
   */
  public Provider<Application> applicationProvider;
  public Provider<ServiceManager> serviceManagerProvider;
  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;
  public Provider<VideoListContract.View> viewProvider;
  public Provider<VideoListPresenter> videoListPresenterProvider;
  public MembersInjector<VideoListActivity> videoListActivityMembersInjector;

  private DaggerVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired in dependency order: application and service manager from AppComponent,
   * then the repository, presenter injector, view, presenter, and finally the activity injector.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null application from AppComponent fails here with the given message instead of
            // being handed to the presenter.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Same null rule as the application: a null service manager throws at get time.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The repository gets its service manager through the provider above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.videoListPresenterMembersInjector =
        VideoListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    // The module was checked non-null in build, so this provider always has a source.
    this.viewProvider = VideoListPresenterModule_ProvideViewFactory.create(builder.videoListPresenterModule);
    this.videoListPresenterProvider =
        VideoListPresenter_Factory.create(videoListPresenterMembersInjector, viewProvider);
    // The activity receives its presenter through this provider at inject time.
    this.videoListActivityMembersInjector = VideoListActivity_MembersInjector.create(videoListPresenterProvider);
  }

  @Override
  public void inject(VideoListActivity activity) {
    // All the wiring was done in the constructor; this call only runs the activity injector.
    videoListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public VideoListPresenterModule videoListPresenterModule;
    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required; building without either throws IllegalStateException rather than
     * failing later during injection.
     */
    public VideoListComponent build() {
      if (videoListPresenterModule == null) {
        throw new IllegalStateException(VideoListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoListComponent(this);
    }

    public Builder videoListPresenterModule(VideoListPresenterModule videoListPresenterModule) {
      // Rejects null here, so a null module can't reach the build check as if it had been set.
      this.videoListPresenterModule = Preconditions.checkNotNull(videoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
