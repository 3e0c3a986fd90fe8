/*
 * Holds the view given at construction and provides it to the component as the screen's contract
 * view.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import dagger.Provides;

@dagger.Module
public class PensionCurrentModule {
  public final PensionCurrentContract.View view;

  public PensionCurrentModule(PensionCurrentContract.View view) {
    this.view = view;
  }

  @Provides
  public PensionCurrentContract.View provideConversionView() {
    return view;
  }
}
