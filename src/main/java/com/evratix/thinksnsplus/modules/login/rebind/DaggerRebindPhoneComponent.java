/*
 * Wires the rebind-phone screen for Dagger. The Builder takes a RebindPhonePresenterModule and an
 * AppComponent, and build() refuses to continue without either. initialize chains the
 * AppComponent's Application and ServiceManager through three repository factories into a
 * RebindPhonePresenter injector, then a presenter provider, then a ReBindPhoneActivity injector.
 * ReBindPhoneActivity.componentInject sets both modules, calls build() and then inject(this).
 */
package com.evratix.thinksnsplus.modules.login.rebind;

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

public final class DaggerRebindPhoneComponent implements RebindPhoneComponent {
  public Provider<Application> application;

  public Provider<ServiceManager> serviceManager;

  public Provider<BaseDynamicRepository> baseDynamicRepository;

  public Provider<VertifyCodeRepository> vertifyCodeRepository;

  public Provider<BindPhoneRepository> bindPhoneRepository;

  public MembersInjector<RebindPhonePresenter> presenterMembersInjector;

  public Provider<RebindPhoneContract.View> presenterViewProvider;

  public Provider<RebindPhonePresenter> presenterProvider;

  public MembersInjector<ReBindPhoneActivity> reBindPhoneActivityMembersInjector;

  private DaggerRebindPhoneComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Captures builder.appComponent when the factory is created, so later changes to the Builder
    // do not reach it. A null Application from the AppComponent throws NullPointerException on
    // get().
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

    // ServiceManager is fetched afresh from the AppComponent on every get(), and a null result is
    // rejected.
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

    // All three repositories share the serviceManager provider. It must be assigned above, since
    // these factories keep the reference they receive now.
    this.baseDynamicRepository =
        BaseDynamicRepository_Factory.create(serviceManager);

    this.vertifyCodeRepository =
        VertifyCodeRepository_Factory.create(serviceManager);

    this.bindPhoneRepository =
        BindPhoneRepository_Factory.create(serviceManager);

    // Assigned before presenterProvider because the presenter factory takes this injector as an
    // argument.
    this.presenterMembersInjector =
        RebindPhonePresenter_MembersInjector.create(
            application, baseDynamicRepository, vertifyCodeRepository, bindPhoneRepository);

    // The View provider comes from the module's factory. The module is the fragment-carrying
    // object built in ReBindPhoneActivity.componentInject.
    this.presenterViewProvider =
        RebindPhonePresenterModule_PrivodeViewFactory.create(builder.presenterModule);

    this.presenterProvider =
        RebindPhonePresenter_Factory.create(
            presenterMembersInjector, presenterViewProvider);

    // Last in the chain, because it needs presenterProvider to exist already.
    this.reBindPhoneActivityMembersInjector =
        ReBindPhoneActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ReBindPhoneActivity activity) {  
    reBindPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {  
    public RebindPhonePresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Checks the module first, then the AppComponent. Either one missing throws
     * IllegalStateException with that class's canonical name.
     */
    public RebindPhoneComponent build() {  
      if (presenterModule == null) {  
        throw new IllegalStateException(RebindPhonePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRebindPhoneComponent(this);
    }

    /**
     * checkNotNull rejects null immediately. Each setter returns the Builder so calls can be
     * chained in any order before build().
     */
    public Builder presenterModule(RebindPhonePresenterModule presenterModule) {  
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
