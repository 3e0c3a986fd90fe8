/*
 * Shows a new UserInfoFragment; nothing is injected and no intent extras are passed on.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.baseproject.base.TSActivity;

/**
 * The profile editing screen.
 */
public class UserInfoActivity extends TSActivity<Object, UserInfoFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public UserInfoFragment getFragment() {
        return new UserInfoFragment();
    }
}
