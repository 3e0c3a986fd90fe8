/*
 * Dagger component that injects a HomeActivity with its HomePresenter. The Builder takes an
 * AppComponent and a HomePresenterModule, build checks both, and the constructor runs initialize
 * once to turn them into a chain of providers, each created after the providers it takes. Calling
 * inject then fills the activity's injected members, drawing the presenter from a provider that
 * creates it once per component, while the repositories behind it come from unscoped factories.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
    public Provider<Application> application;
    public Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanDaoProvider;
    public MembersInjector<BaseMessageRepository> messageRepositoryMembersInjector;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseMessageRepository> messageRepositoryProvider;
    public Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    public Provider<CommentRepository> commentRepositoryProvider;
    public MembersInjector<HomePresenter> homePresenterMembersInjector;
    public Provider<HomeContract.View> messageContractViewProvider;
    public Provider<HomePresenter> homePresenterProvider;
    public MembersInjector<HomeActivity> homeActivityMembersInjector;

    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These anonymous factories capture builder.appComponent when initialize runs and ask it
        // again on every get, caching nothing.
        this.application = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // A null from the AppComponent makes checkNotNull throw NullPointerException with
                // this message instead of passing null into a repository or presenter.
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

        // Each create call reads provider fields assigned above it, so moving a line ahead of the
        // providers it takes would pass it null.
        this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // noOp means nothing is injected into the DAO after construction; it receives only the
        // Application provider.
        this.chatGroupBeanDaoProvider = ChatGroupBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), application);

        // This injector supplies BaseMessageRepository's injected fields from
        // chatGroupBeanDaoProvider and is handed to the repository factory on the next line
        // alongside the service manager provider.
        this.messageRepositoryMembersInjector = BaseMessageRepository_MembersInjector.create(chatGroupBeanDaoProvider);

        this.messageRepositoryProvider = BaseMessageRepository_Factory.create(messageRepositoryMembersInjector, serviceManagerProvider);

        this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

        this.homePresenterMembersInjector = HomePresenter_MembersInjector.create(application, dynamicRepositoryProvider, messageRepositoryProvider, (Factory) commentRepositoryProvider);

        this.messageContractViewProvider = HomePresenterModule_ProvideMessageContractViewFactory.create(builder.presenterModule);

        // DoubleCheck makes the first get create the presenter and every later get on this
        // component return that same instance.
        this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(homePresenterMembersInjector, (Factory) messageContractViewProvider));

        this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(homePresenterProvider);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        // Because the activity is fed from homePresenterProvider, activities injected by one
        // component share one presenter.
        homeActivityMembersInjector.injectMembers(homeActivity);
    }

    public static final class Builder {
        public HomePresenterModule presenterModule;
        public AppComponent appComponent;

        private Builder() {
        }

        public HomeComponent build() {
            // The setters already reject null, so these checks catch a setter that was never
            // called.
            if (presenterModule == null) {
                throw new IllegalStateException(HomePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homePresenterModule(HomePresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
