/*
 * Provides the view held by the notice list module and rejects null with a NullPointerException on
 * each get. The activity builds the module from its contained fragment, so that fragment must be
 * non-null by the time a presenter is requested.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeListModule_ProvideConversionViewFactory
    implements Factory<NoticeListContract.View> {
  public final NoticeListModule module;

  public NoticeListModule_ProvideConversionViewFactory(NoticeListModule module) {

    this.module = module;
  }

  @Override
  public NoticeListContract.View get() {
    return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeListContract.View> create(NoticeListModule module) {
    return new NoticeListModule_ProvideConversionViewFactory(module);
  }
}
