/*
 * Builds GoodsBrandListFragment's presenter by hand and assigns it to the fragment. The builder
 * takes the module that supplies the view and the application component. build() refuses to run
 * until both are set. Each inject call then constructs a new presenter, fills its application and
 * shop repository, and stores it on the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.Preconditions;

/**
 * Wires GoodsBrandListFragment's presenter: application-wide objects come from AppComponent, the
 * view from GoodsBrandListPresenterModule.
 */
public final class DaggerGoodsBrandListPresenterComponent implements GoodsBrandListPresenterComponent {

  /**
   * Source of the application and the service manager used for the repository.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the fragment's view to the presenter's constructor.
   */
  private final GoodsBrandListPresenterModule goodsBrandListPresenterModule;

  private DaggerGoodsBrandListPresenterComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.goodsBrandListPresenterModule = builder.goodsBrandListPresenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GoodsBrandListFragment fragment) {
    // A new presenter on every inject call; nothing is kept between calls.
    GoodsBrandListPresenter presenter = new GoodsBrandListPresenter(goodsBrandListPresenterModule.provideView());
    BasePresenter_MembersInjector.injectApplication(presenter, appComponent::Application);
    BasePresenter_MembersInjector.injectMethods(presenter);
    presenter.mShopRepository = new ShopRepository(appComponent.serviceManager());
    // The fragment's field is set directly, so it is usable as soon as inject returns.
    fragment.presenter = presenter;
  }

  public static final class Builder {
    private GoodsBrandListPresenterModule goodsBrandListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsBrandListPresenterComponent build() {
      // Fails at build time rather than at injection when either part was never set.
      if (goodsBrandListPresenterModule == null) {
        throw new IllegalStateException(GoodsBrandListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsBrandListPresenterComponent(this);
    }

    public Builder goodsBrandListPresenterModule(GoodsBrandListPresenterModule goodsBrandListPresenterModule) {
      // A null module is rejected as soon as it is set, so build's check only catches a part that
      // was never set.
      this.goodsBrandListPresenterModule = Preconditions.checkNotNull(goodsBrandListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
