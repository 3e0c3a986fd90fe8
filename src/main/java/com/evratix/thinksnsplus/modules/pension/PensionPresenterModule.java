/*
 * Dagger module that hands the pension view, given at construction, to the graph for
 * PensionPresenter.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.Module;
import dagger.Provides;

@Module
public class PensionPresenterModule {

  public final PensionContract.View view;

  public PensionPresenterModule(PensionContract.View view) {
    this.view = view;
  }

  @Provides
  public PensionContract.View provideView() {
    return view;
  }

}
