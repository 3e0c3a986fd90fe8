/*
 * Hosts a new FindFragment; componentInject is empty, so no presenter is injected for this screen.
 */
package com.evratix.thinksnsplus.modules.home.find;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the discover page.
 */
public class FindActivity extends TSActivity<Object, FindFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public FindFragment getFragment() {
        return new FindFragment();
    }
}
