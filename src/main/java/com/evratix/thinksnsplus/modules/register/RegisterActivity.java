/*
 * Shows the register page in TSActivity's frame. It injects nothing and builds a new
 * RegisterFragment with no arguments.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the register page.
 */
public class RegisterActivity extends TSActivity<Object, RegisterFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public RegisterFragment getFragment() {
        return new RegisterFragment();
    }
}
