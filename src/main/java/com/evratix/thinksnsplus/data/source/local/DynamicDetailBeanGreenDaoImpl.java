package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import javax.inject.Inject;

/**
 * Cache of dynamics, keyed by feed_mark.
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Stores the dynamic, replacing the cached row with the same feed_mark (or the same id). A
     * dynamic without a feed_mark is given the new row's id as its feed_mark. Returns the row id,
     * or -1 for a null dynamic.
     */
    public long insertOrReplace(DynamicDetailBean dynamicDetailBean) {
        if (dynamicDetailBean == null) {
            return -1;
        }
        return getDaoSession().getDynamicDetailBeanDao().insertOrReplace(dynamicDetailBean);
    }
}
