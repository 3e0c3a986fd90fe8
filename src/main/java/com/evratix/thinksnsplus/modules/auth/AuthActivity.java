/*
 * Screen that hosts AuthFragment for identity checks and wires its presenter through
 * AuthComponent.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AuthActivity extends TSActivity<AuthPresenter, AuthFragment> {

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment as the view that the created presenter receives.
        DaggerAuthComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .authPresenterModule(new AuthPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AuthFragment getFragment() {
        // A missing intent or extra leaves the flag false.
        Intent intent = getIntent();
        boolean jump = false;
        if (intent != null) {
            jump = intent.getBooleanExtra(AuthFragment.jumpAliBindKey, false);
        }
        return AuthFragment.newInstance(jump);
    }

}
