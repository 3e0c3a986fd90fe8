package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Stores the dynamics in one transaction, each replacing the cached row with the same
     * feed_mark.
     */
    public void insertOrReplace(List<DynamicDetailBean> dynamics) {
        if (dynamics == null || dynamics.isEmpty()) {
            return;
        }
        getDaoSession().getDynamicDetailBeanDao().insertOrReplaceInTx(dynamics);
    }

    /**
     * The cached dynamics of the list type recommended (every dynamic from the server) or
     * newFollow (those whose author the signed-in user follows), newest first, at most limit.
     */
    public List<DynamicDetailBean> getDynamicListByType(String type, int limit) {
        List<DynamicDetailBean> dynamics = new ArrayList<>();
        // Only rows with a server id are read. The follow filter uses getUserInfoBean, so it runs
        // in memory over the whole ordered result, not inside the query.
        for (DynamicDetailBean dynamic : getDaoSession().getDynamicDetailBeanDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.Id.isNotNull())
                .orderDesc(DynamicDetailBeanDao.Properties.Id)
                .list()) {
            // Checked before adding, so a limit of 0 gives an empty list; a negative limit never
            // matches and every dynamic that passes the filter is returned.
            if (dynamics.size() == limit) {
                break;
            }
            // Any type other than newFollow, null included, takes every dynamic; newFollow also
            // drops dynamics with no user info.
            if (!"newFollow".equals(type) || (dynamic.getUserInfoBean() != null && dynamic.getUserInfoBean().isFollower())) {
                dynamics.add(dynamic);
            }
        }
        return dynamics;
    }

    /**
     * The cached dynamics that have a video, newest (highest id) first; never null.
     */
    public List<DynamicDetailBean> getVideoDynamics() {
        return getDaoSession().getDynamicDetailBeanDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.Video.isNotNull())
                .orderDesc(DynamicDetailBeanDao.Properties.Id)
                .list();
    }
}
