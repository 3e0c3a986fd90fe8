/*
 * Factory that yields the contract view from a RecommendCenterListPresenterModule. It calls
 * provideView on every get() and refuses a null result.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendCenterListPresenterModule_ProvideRRewardListContractViewFactory
  implements Factory<RecommendCenterListContract.View> {
  public final RecommendCenterListPresenterModule module;

  public RecommendCenterListPresenterModule_ProvideRRewardListContractViewFactory(RecommendCenterListPresenterModule module) {  
    this.module = module;
  }

  @Override
  public RecommendCenterListContract.View get() {  
    // A null from provideView becomes a NullPointerException with this message, instead of a
    // presenter constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendCenterListContract.View> create(RecommendCenterListPresenterModule module) {  
    // Creates a new factory each call. The module is stored without a null check here, so a null
    // module would only fail later, on get().
    return new RecommendCenterListPresenterModule_ProvideRRewardListContractViewFactory(module);
  }

  /** Proxies {@link RecommendCenterListPresenterModule#provideView()}. */
  public static RecommendCenterListContract.View proxyProvideView(RecommendCenterListPresenterModule module) {
    // Unlike get(), this path applies no null check to the returned view.
    return module.provideView();
  }
}
