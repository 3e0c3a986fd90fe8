/*
 * Injects the activity's presenter by delegating to the base activity injector with the presenter
 * provider this injector was created with.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodStampRecordActivity_MembersInjector
    implements MembersInjector<FoodStampRecordActivity> {
  public final Provider<FoodStampRecordPresenter> presenterProvider;

  public FoodStampRecordActivity_MembersInjector(
      Provider<FoodStampRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FoodStampRecordActivity> create(
      Provider<FoodStampRecordPresenter> presenterProvider) {
    return new FoodStampRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FoodStampRecordActivity instance) {
    // A null activity is refused with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
