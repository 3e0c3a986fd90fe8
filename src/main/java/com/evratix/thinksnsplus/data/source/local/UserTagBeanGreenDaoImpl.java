package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Cache of user tags (UserTagBean), on the shared session; the profile editor shows them.
 */
public class UserTagBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public UserTagBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /** Every cached tag. */
    public List<UserTagBean> getMultiDataFromCache() {
        // Reads the whole table on each call. An empty table gives an empty list, not null.
        return getDaoSession().getUserTagBeanDao().loadAll();
    }
}
