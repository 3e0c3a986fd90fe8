/*
 * Hosts the certification detail screen with no component injection; each getFragment call returns
 * a new fragment.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the certification detail.
 */
public class CertificationDetailActivity extends TSActivity<Object, CertificationDetailFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public CertificationDetailFragment getFragment() {
        return new CertificationDetailFragment();
    }
}
