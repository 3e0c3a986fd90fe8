/*
 * Wires the guide screen's dependency graph. The application and ServiceManager are read through
 * the AppComponent given to the Builder, and the ServiceManager feeds a BaseDynamicRepository.
 * Those two, plus the view from GuidePresenterModule, build a GuidePresenter that is then set on
 * GuideActivity. The presenter provider is wrapped in DoubleCheck, so one component hands out a
 * single presenter.
 */
package com.evratix.thinksnsplus.modules.guide;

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

/**
 * The guide's component: GuidePresenter with the app component's application and server.
 */
public final class DaggerGuideComponent implements GuideComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private Provider<GuideContract.View> provideGuideContractViewProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private DaggerGuideComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses providers assigned above it, so moving a line earlier would pass a
   * still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Asks the app component on every get() and turns a null answer into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.guidePresenterMembersInjector = GuidePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideGuideContractViewProvider = GuidePresenterModule_ProvideGuideContractViewFactory.create(builder.guidePresenterModule);
    // DoubleCheck caches the first presenter built, so every later request through this component,
    // including repeated inject calls, gets the same instance.
    this.guidePresenterProvider = DoubleCheck.provider(GuidePresenter_Factory.create(guidePresenterMembersInjector, provideGuideContractViewProvider));
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(guidePresenterProvider);
  }

  @Override
  public void inject(GuideActivity activity) {
    guideActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GuidePresenterModule guidePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing part fails here with an IllegalStateException naming its type. The setters below
     * already reject null with a NullPointerException.
     */
    public GuideComponent build() {
      if (guidePresenterModule == null) {
        throw new IllegalStateException(GuidePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    public Builder guidePresenterModule(GuidePresenterModule guidePresenterModule) {
      this.guidePresenterModule = Preconditions.checkNotNull(guidePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
