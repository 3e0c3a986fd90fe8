/*
 * Builds the dependency graph for the notice list screen and injects it into the activity. The
 * builder must receive both a module and an app component before build. initialize then chains
 * providers: the application and the service manager come from the app component, and both
 * repositories are made from the service manager. The presenter is built with the view from the
 * module and then has its fields injected. inject hands the activity to an injector that pulls a
 * presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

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

public final class DaggerNoticeListComponent implements NoticeListComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<PensionRepository> pensionRepositoryProvider;
    public MembersInjector<NoticeListPresenter> presenterMembersInjector;
    public Provider<NoticeListContract.View> provideConversionViewProvider;
    public Provider<NoticeListPresenter> presenterProvider;
    public MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;
    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     */
    private DaggerNoticeListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

    // Each get asks the app component again and throws a NullPointerException if it returns null,
    // rather than passing null on to the repositories.
    this.applicationProvider =
        new Factory<Application>() {
          // Read from the builder when initialize runs, so the factory keeps the component the
          // builder held at build time.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.Application(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // The order of assignments matters: create receives the provider reference as it is now, so
    // moving these lines above the service manager provider would hand them null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

    this.presenterMembersInjector =
        NoticeListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);

    // The view comes from the builder's module, so the presenter is tied to whatever view the
    // activity put into that module.
    this.provideConversionViewProvider = NoticeListModule_ProvideConversionViewFactory.create(builder.module);

    // The presenter factory gets the members injector so the repository fields are filled right
    // after construction.
    this.presenterProvider = NoticeListPresenter_Factory.create(presenterMembersInjector, provideConversionViewProvider);

    this.noticeListActivityMembersInjector =
            com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoticeListActivity activity) {
    // Each call runs the activity injector, which asks the presenter chain for a presenter.
    noticeListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public NoticeListModule module;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type; the module is checked before the app
     * component.
     */
    public NoticeListComponent build() {
      if (module == null) {
        throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }

    /**
     * Both setters reject null at once through checkNotNull, so a null argument fails here rather
     * than at build.
     */
    public Builder setModule(NoticeListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
