/*
 * Builds the object graph for the comment screen and injects it into a CommentFragment. initialize
 * chains providers once per component. The application and the service manager come from the app
 * component, both repositories are built on the service manager, and the presenter is made from
 * its members injector and the view from the module. That presenter provider feeds the fragment's
 * injector. The Builder needs both the module and the app component before build() succeeds.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentComponent implements CommentComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<CommentRepository> commentRepositoryProvider;

  public MembersInjector<CommentPresenter> commentPresenterMembersInjector;

  public Provider<CommentContract.View> viewProvider;

  public Provider<CommentPresenter> commentPresenterProvider;

  public MembersInjector<CommentFragment> commentFragmentMembersInjector;

  /**
   * Private so instances come only through Builder.build(), after its checks have passed.
   */
  private DaggerCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory keeps the builder's app component as it was when initialize ran. Each
    // get() asks it again and throws a NullPointerException if it returns null.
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

    // Both repositories are created from the same service manager provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.commentRepositoryProvider =
        CommentRepository_Factory.create(serviceManagerProvider);

    // The presenter's members injector gets the application and both repository providers, in the
    // order its constructor expects.
    this.commentPresenterMembersInjector =
        CommentPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, commentRepositoryProvider);

    // The view is supplied by the module given to the builder.
    this.viewProvider = CommentPresenterModule_ProvideViewFactory.create(builder.commentPresenterModule);

    // Presenter creation takes both the members injector and the view provider.
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(commentPresenterMembersInjector, viewProvider);

    this.commentFragmentMembersInjector =
        CommentFragment_MembersInjector.create(commentPresenterProvider);
  }

  @Override
  public void inject(CommentFragment fragment) {
    commentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public CommentPresenterModule commentPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the missing part if either setter was never
     * called.
     */
    public CommentComponent build() {
      if (commentPresenterModule == null) {
        throw new IllegalStateException(CommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }

    public Builder setCommentPresenterModule(CommentPresenterModule commentPresenterModule) {
      // checkNotNull throws on null at once, so build() only has to catch setters that were never
      // called.
      this.commentPresenterModule = Preconditions.checkNotNull(commentPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
