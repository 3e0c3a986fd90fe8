package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The user's messages and chat groups, from the server and the local cache.
 */
public class BaseMessageRepository {

    protected final ServiceManager mServiceManager;

    /**
     * Field-injected after the constructor, so it is null inside the constructor and until the
     * members injector runs.
     */
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    @Inject
    public BaseMessageRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
