/*
 * Supplies the view that the presenter is built with, fixed when the module is created.
 */
package com.evratix.thinksnsplus.modules.auth;

import dagger.Provides;

@dagger.Module
public class AuthPresenterModule {

    public final AuthContract.View view;

    public AuthPresenterModule(AuthContract.View view) {
        this.view = view;
    }

    @Provides
    public AuthContract.View provideView() {
        return view;
    }

}
