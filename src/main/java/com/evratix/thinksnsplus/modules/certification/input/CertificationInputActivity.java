/*
 * Hosts the certification form with no component injection; each getFragment call returns a new
 * fragment.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the certification form.
 */
public class CertificationInputActivity extends TSActivity<Object, CertificationInputFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public CertificationInputFragment getFragment() {
        return new CertificationInputFragment();
    }
}
