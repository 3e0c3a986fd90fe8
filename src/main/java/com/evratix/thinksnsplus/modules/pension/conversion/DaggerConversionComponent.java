/*
 * Wires the conversion screen's object graph. The Builder collects ConversionModule and
 * AppComponent and refuses to build without either. initialize then chains providers in dependency
 * order: the application and service manager from AppComponent, the repositories built on the
 * service manager, the presenter's members injector, the view from the module, the presenter
 * factory, and finally the activity injector. inject runs that last injector, which creates a
 * presenter through the whole chain.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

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

public final class DaggerConversionComponent implements ConversionComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public MembersInjector<ConversionPresenter> presenterMembersInjector;

  public Provider<ConversionContract.View> viewProvider;

  public Provider<ConversionPresenter> presenterProvider;

  public MembersInjector<ConversionActivity> activityMembersInjector;

  private DaggerConversionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These anonymous factories ask AppComponent on every get, so the Application and
    // ServiceManager are fetched on demand rather than read once at build time.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repositories are created over the same service manager provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.presenterMembersInjector = ConversionPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    this.viewProvider = ConversionModule_ProvideConversionViewFactory.create(builder.conversionModule);
    // Each create call takes providers assigned on the lines above it; moving a line up would pass
    // in a field that is still null.
    this.presenterProvider = ConversionPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.activityMembersInjector = ConversionActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ConversionActivity activity) {
    // Fills the activity's presenter field. ConversionActivity calls this from componentInject.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public ConversionModule conversionModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public ConversionComponent build() {
      // A missing dependency fails with an IllegalStateException naming the class that must be
      // set.
      if (conversionModule == null) {
        throw new IllegalStateException(ConversionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConversionComponent(this);
    }

    public Builder conversionModule(ConversionModule conversionModule) {
      // The setters reject null at once, so build only sees a null dependency when a setter was
      // never called.
      this.conversionModule = Preconditions.checkNotNull(conversionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
