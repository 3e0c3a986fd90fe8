/*
 * Wires the change-phone screen for Dagger. The Builder collects a ChangePhonePresenterModule and
 * an AppComponent, and build() checks both before constructing the component. initialize then
 * chains providers: the AppComponent's Application and ServiceManager feed three repository
 * factories, which feed a presenter members injector and a presenter provider. inject hands a
 * ChangePhoneActivity to an injector that draws its presenter from that provider. Callers must set
 * both modules, call build(), then call inject.
 */
package com.evratix.thinksnsplus.modules.login.changebind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BindPhoneRepository;
import com.evratix.thinksnsplus.data.source.repository.BindPhoneRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  public Provider<Application> application;

  public Provider<ServiceManager> serviceManager;

  public Provider<BaseDynamicRepository> baseDynamicRepository;

  public Provider<VertifyCodeRepository> vertifyCodeRepository;

  public Provider<BindPhoneRepository> bindPhoneRepository;

  public MembersInjector<ChangePhonePresenter> presenterMembersInjector;

  public Provider<ChangePhoneContract.View> presenterViewProvider;

  public Provider<ChangePhonePresenter> presenterProvider;

  public MembersInjector<ChangePhoneActivity> activityMembersInjector;

  private DaggerChangePhoneComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Reads builder.appComponent once, when the factory is created. Each get() then asks the
    // AppComponent again and throws NullPointerException instead of passing on a null Application.
    this.application = new Factory<Application>(){
        public final AppComponent appComponent = builder.appComponent;

        @Override
        public Application get() {  
          Application provided = appComponent.Application();
          if (provided == null) {  
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      }
      ;

    // Same pattern as the Application factory: ServiceManager is fetched on every get(), and a
    // null result is rejected.
    this.serviceManager = new Factory<ServiceManager>(){
        public final AppComponent appComponent = builder.appComponent;

        @Override
        public ServiceManager get() {  
          ServiceManager provided = appComponent.serviceManager();
          if (provided == null) {  
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      }
      ;

    // serviceManager must already be assigned here, because each repository factory takes the
    // provider reference now. Moving these lines above it would hand them null.
    this.baseDynamicRepository =
        BaseDynamicRepository_Factory.create(serviceManager);

    this.vertifyCodeRepository =
        VertifyCodeRepository_Factory.create(serviceManager);

    this.bindPhoneRepository =
        BindPhoneRepository_Factory.create(serviceManager);

    // The presenter injector receives the Application provider and all three repository providers.
    // presenterProvider below depends on it, and the activity injector depends on
    // presenterProvider, so this order of assignments has to stay.
    this.presenterMembersInjector =
        ChangePhonePresenter_MembersInjector.create(
            application, baseDynamicRepository, vertifyCodeRepository, bindPhoneRepository);

    // The View comes from the presenter module handed to the Builder, which is why build() refuses
    // to run without one.
    this.presenterViewProvider =
        ChangePhonePresenterModule_PrivodeViewFactory.create(builder.presenterModule);

    this.presenterProvider =
        ChangePhonePresenter_Factory.create(
            presenterMembersInjector, presenterViewProvider);

    this.activityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {  
    // Each call reuses the providers built once in initialize, so injecting several activities
    // shares the same provider chain.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {  
    public ChangePhonePresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both modules are required. A missing one throws IllegalStateException naming its class, and
     * only after both checks does the constructor run initialize.
     */
    public ChangePhoneComponent build() {  
      if (presenterModule == null) {  
        throw new IllegalStateException(ChangePhonePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a bad argument fails here rather than in
     * build(). Setting the module twice keeps the later one.
     */
    public Builder presenterModule(ChangePhonePresenterModule presenterModule) {  
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
