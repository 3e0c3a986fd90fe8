package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import javax.inject.Inject;

/**
 * Cache of chat groups (ChatGroupBean), on the shared session. Nothing in the app reads or writes it through this class
 * yet, so it has no members beyond the session its base class opens.
 */
public class ChatGroupBeanGreenDaoImpl extends CommonCacheImpl {

    /**
     * Takes the Application only to hand it to CommonCacheImpl, which opens the shared session.
     */
    @Inject
    public ChatGroupBeanGreenDaoImpl(Application application) {
        super(application);
    }
}
