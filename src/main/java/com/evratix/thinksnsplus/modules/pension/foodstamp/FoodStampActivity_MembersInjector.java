/*
 * Sets the presenter on a FoodStampActivity by delegating to the base activity's injector with the
 * presenter provider. The provider is asked for a value only when injectMembers runs, and a null
 * activity throws NullPointerException before that happens.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodStampActivity_MembersInjector
        implements MembersInjector<FoodStampActivity> {
    public final Provider<FoodStampPresenter> presenterProvider;

    public FoodStampActivity_MembersInjector(Provider<FoodStampPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FoodStampActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<FoodStampActivity> create(
            Provider<FoodStampPresenter> presenterProvider) {
        return new FoodStampActivity_MembersInjector(presenterProvider);
    }
}
