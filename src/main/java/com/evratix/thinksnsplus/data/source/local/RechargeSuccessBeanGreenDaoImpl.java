package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import javax.inject.Inject;

/**
 * Cache of recharges (RechargeSuccessBean), on the shared session. Nothing in the app reads or writes it through this class
 * yet, so it has no members beyond the session its base class opens.
 */
public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl {

    /**
     * Dagger calls this with the Application; the only work is handing it to the base class.
     */
    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application application) {
        super(application);
    }
}
