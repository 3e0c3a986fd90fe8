/*
 * Implements AppComponent by wiring providers in initialize: each binding except the application
 * is wrapped in DoubleCheck, so it is created once, on its first get(), and then reused. Retrofit,
 * ServiceManager and AuthRepository depend on each other in a ring, which works because the
 * Retrofit and ServiceManager lambdas read their fields only when first called, after initialize
 * has assigned them all. The base address is therefore read when Retrofit is first asked for, not
 * at startup.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.baseproject.impl.imageloader.ImageLoader;
import com.evratix.baseproject.impl.imageloader.ImageLoader_Factory;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * The app component: each binding is made once, when it is first asked for, so the server's base
 * address is read when the first request is made.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<Application> applicationProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private so instances come only from Builder.build, after the module is checked.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters only where a provider is passed by value:
   * serviceManagerProvider must exist before AuthRepository_Factory receives it, and
   * authRepositoryProvider before UserInfoRepository's injector receives it.
   */
  private void initialize(final Builder builder) {
    final AppModule appModule = builder.appModule;
    // Not wrapped in DoubleCheck: each get() calls provideApplication, which returns the module's
    // one stored application.
    this.applicationProvider = appModule::provideApplication;
    // this.authRepositoryProvider is still null at this point, but the lambda reads the field only
    // when Retrofit is first built, by which time it has been assigned below.
    this.retrofitProvider = DoubleCheck.provider(() -> appModule.provideRetrofit(this.authRepositoryProvider));
    // Reads retrofitProvider when first called, so the ServiceManager and the Retrofit it wraps
    // are built together on first use.
    this.serviceManagerProvider = DoubleCheck.provider(() -> appModule.provideServiceManager(retrofitProvider.get()));
    // AuthRepository gets its application through the members injector and its ServiceManager
    // through the already assigned provider; the DoubleCheck instance here is the one the
    // interceptor reads on each request.
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(
        AuthRepository_MembersInjector.create(applicationProvider), serviceManagerProvider));
    // UserInfoRepository receives authRepositoryProvider by value, so that provider must be
    // assigned first, as it is above.
    this.userInfoRepositoryProvider = DoubleCheck.provider(UserInfoRepository_Factory.create(
        UserInfoRepository_MembersInjector.create(authRepositoryProvider), serviceManagerProvider));
    // The DAO implementations need only the application; noOp means nothing is injected into their
    // fields after construction.
    this.userInfoBeanGreenDaoImplProvider = DoubleCheck.provider(UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider));
    this.dynamicDetailBeanGreenDaoImplProvider = DoubleCheck.provider(DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider));
    this.dynamicCommentBeanGreenDaoImplProvider = DoubleCheck.provider(DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider));
    this.allAdvertListBeanGreenDaoImplProvider = DoubleCheck.provider(AllAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider));
    this.feedTypeGreenDaoImplProvider = DoubleCheck.provider(FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider));
    // The image loader is also built once, on first getImageLoader(), from the application.
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(applicationProvider));
  }

  @Override
  public Application Application() {
    // Each accessor just delegates to its provider; nothing is created until its first call.
    return applicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public UserInfoRepository userInfoRepository() {
    return userInfoRepositoryProvider.get();
  }

  @Override
  public UserInfoBeanGreenDaoImpl userInfoBeanGreenDao() {
    return userInfoBeanGreenDaoImplProvider.get();
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao() {
    return dynamicDetailBeanGreenDaoImplProvider.get();
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao() {
    return dynamicCommentBeanGreenDaoImplProvider.get();
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl allAdvertDao() {
    return allAdvertListBeanGreenDaoImplProvider.get();
  }

  @Override
  public FeedTypeGreenDaoImpl feedTypeDao() {
    return feedTypeGreenDaoImplProvider.get();
  }

  @Override
  public ImageLoader getImageLoader() {
    return imageLoaderProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Without a module there would be nothing to build from, so build() fails at once rather
      // than at the first get().
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws at once on a null module, so build() never sees one set
      // explicitly to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
