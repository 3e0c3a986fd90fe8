package com.evratix.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * The base presenter's part of every presenter injector: its application field and its setup method.
 */
public final class BasePresenter_MembersInjector {

    private BasePresenter_MembersInjector() {
    }

    public static void injectApplication(BasePresenter instance, Provider<Application> application) {
        instance.mContext = application.get();
    }

    /**
     * Call this after injectApplication, so the view never gets a presenter missing its
     * application.
     */
    public static void injectMethods(BasePresenter instance) {
        instance.setupListeners();
    }
}
