/*
 * Holds the view passed in by AuthResultActivity and provides it to the component as the
 * presenter's view, returning the same instance every time.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthResultPresenterModule {

    public final AuthResultContract.View view;

    public AuthResultPresenterModule(AuthResultContract.View view) {
        this.view = view;
    }

    @Provides
    public AuthResultContract.View provideView() {
        return view;
    }
}
