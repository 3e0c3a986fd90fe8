/*
 * Builds the object graph that gives a RecommendCenterListActivity its presenter. The Builder
 * collects an AppComponent and a RecommendCenterListPresenterModule, and build() refuses to
 * continue unless both are set. The constructor then runs initialize once, which chains Providers.
 * The Application and ServiceManager come from the AppComponent, and the local DAO factories and
 * the two repositories are layered on top of them. The presenter factory joins the module's view
 * with field injection of the repositories. inject hands the activity to the last members injector
 * in that chain, which asks the presenter provider for a presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRecommendCenterListComponent implements RecommendCenterListComponent {
    /**
     * Every provider and injector field is assigned once, in initialize, and each one is assigned
     * after the providers it is given, so no field is read before it is set.
     */
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

    public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

    public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

    public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

    public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

    public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

    public Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

    public Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

    public Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

    public Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

    public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

    public Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

    public Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

    /**
     * Fills an AuthRepository's injected fields from the application provider and the thirteen DAO
     * providers passed to it in initialize.
     */
    public MembersInjector<AuthRepository> authRepositoryMembersInjector;

    public Provider<AuthRepository> authRepositoryProvider;

    public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    public Provider<UserInfoRepository> userInfoRepositoryProvider;

    public MembersInjector<RecommendCenterListPresenter> recommendCenterListPresenterMembersInjector;

    /**
     * Yields whatever view the builder's presenter module holds, which is the fragment the
     * activity passed in.
     */
    public Provider<RecommendCenterListContract.View> recommendCenterListContractViewProvider;

    public Provider<RecommendCenterListPresenter> recommendCenterListPresenterProvider;

    public MembersInjector<RecommendCenterListActivity> recommendCenterListActivityMembersInjector;

    /**
     * Reachable only through Builder.build, which has already checked that both dependencies are
     * non-null before initialize reads them.
     */
    private DaggerRecommendCenterListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The returned Builder starts empty, and setAppComponent and setPresenterModule must both be
     * called before build, in either order.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The assignment order here is load-bearing. Each factory captures the provider objects it is
     * given at creation time, so a provider that was still null when passed would be stored as
     * null and fail later on get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Captures builder.appComponent once and asks it for the Application on every get(). A
        // null result becomes a NullPointerException carrying the message below instead of flowing
        // on into the DAOs.
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same pattern as the Application provider. Nothing is cached here, so each get() calls
        // through to the AppComponent again.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // BaseDynamicRepository depends only on the ServiceManager, so it can be wired as soon as
        // serviceManagerProvider exists.
        this.baseDynamicRepositoryProvider =
            BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // The DAO factories all follow this shape: a no-op members injector, because nothing is
        // injected into these classes beyond their constructor, and the shared application
        // provider.
        this.userInfoBeanGreenDaoImplProvider =
            UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.<UserInfoBeanGreenDaoImpl>noOp(), applicationProvider);

        this.dynamicDetailBeanGreenDaoImplProvider =
            DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicDetailBeanGreenDaoImpl>noOp(), applicationProvider);

        this.topDynamicBeanGreenDaoImplProvider =
            TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.<TopDynamicBeanGreenDaoImpl>noOp(), applicationProvider);

        this.dynamicToolBeanGreenDaoImplProvider =
            DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicToolBeanGreenDaoImpl>noOp(), applicationProvider);

        this.dynamicCommentBeanGreenDaoImplProvider =
            DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicCommentBeanGreenDaoImpl>noOp(), applicationProvider);

        this.hotExcluedIdGreenDaoImplProvider =
            HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.<HotExcluedIdGreenDaoImpl>noOp(), applicationProvider);

        this.feedTypeGreenDaoImplProvider =
            FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.<FeedTypeGreenDaoImpl>noOp(), applicationProvider);

        this.digedBeanGreenDaoImplProvider =
            DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.<DigedBeanGreenDaoImpl>noOp(), applicationProvider);

        this.commentedBeanGreenDaoImplProvider =
            CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.<CommentedBeanGreenDaoImpl>noOp(), applicationProvider);

        this.systemConversationBeanGreenDaoImplProvider =
            SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.<SystemConversationBeanGreenDaoImpl>noOp(), applicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider =
            RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.<RechargeSuccessBeanGreenDaoImpl>noOp(), applicationProvider);

        this.circleListBeanGreenDaoImplProvider =
            CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.<CircleListBeanGreenDaoImpl>noOp(), applicationProvider);

        this.userTagBeanGreenDaoImplProvider =
            UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.<UserTagBeanGreenDaoImpl>noOp(), applicationProvider);

        // Must come after all thirteen DAO providers, because it takes every one of them together
        // with the application provider.
        this.authRepositoryMembersInjector =
            AuthRepository_MembersInjector.create(applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

        // Builds an AuthRepository from the ServiceManager and then runs the members injector
        // above to fill in its DAO fields.
        this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // Each UserInfoRepository gets its AuthRepository field from authRepositoryProvider, so
        // this line depends on the two lines before it.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // The presenter's injected fields are filled from the application, the
        // BaseDynamicRepository and the UserInfoRepository providers.
        this.recommendCenterListPresenterMembersInjector =
            RecommendCenterListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);

        // The view is taken from builder.presenterModule, which is why build() requires that
        // module.
        this.recommendCenterListContractViewProvider =
            RecommendCenterListPresenterModule_ProvideRRewardListContractViewFactory.create(builder.presenterModule);

        // Constructs each presenter with the view, then runs the members injector so the
        // repository fields are set before the presenter is returned.
        this.recommendCenterListPresenterProvider =
            RecommendCenterListPresenter_Factory.create(recommendCenterListPresenterMembersInjector, recommendCenterListContractViewProvider);

        // The last link in the chain. The activity only receives a presenter provider, and every
        // other provider above is reached through it.
        this.recommendCenterListActivityMembersInjector =
            RecommendCenterListActivity_MembersInjector.create(recommendCenterListPresenterProvider);
    }

    @Override
    public void inject(RecommendCenterListActivity mRewardListActivity) {
        // A null activity makes the injector throw a NullPointerException. Otherwise the
        // activity's presenter is obtained through the whole provider chain built in initialize.
        recommendCenterListActivityMembersInjector.injectMembers(mRewardListActivity);
    }

    /**
     * The fields are public, but build() still checks them, so assigning null directly is caught
     * there and not during injection.
     */
    public static final class Builder {
        public RecommendCenterListPresenterModule presenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public RecommendCenterListComponent build() {
            // The module is checked first, so when both dependencies are missing the exception
            // names RecommendCenterListPresenterModule.
            if (presenterModule == null) {
                throw new IllegalStateException(RecommendCenterListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecommendCenterListComponent(this);
        }

        public Builder setPresenterModule(RecommendCenterListPresenterModule presenterModule) {
            // A null argument is rejected here at once. Returning this lets the calls be chained,
            // as the activity does.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Same null rejection and chaining as setPresenterModule.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
