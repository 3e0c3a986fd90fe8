package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import org.greenrobot.greendao.query.QueryBuilder;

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

    /** Stores each of the dynamics, as insertOrReplace does. */
    public void insertOrReplace(List<DynamicDetailBean> dynamics) {
        getDaoSession().getDynamicDetailBeanDao().insertOrReplaceInTx(dynamics);
    }

    /**
     * The cached dynamics of a list type, newest first, at most limit of them: recommended holds
     * every dynamic from the server, newFollow those whose author the signed-in user follows, video
     * those with a video.
     */
    public List<DynamicDetailBean> getDynamicListByType(String type, int limit) {
        QueryBuilder<DynamicDetailBean> query = getDaoSession().getDynamicDetailBeanDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.Id.isNotNull())
                .orderDesc(DynamicDetailBeanDao.Properties.Id);
        if ("video".equals(type)) {
            query.where(DynamicDetailBeanDao.Properties.Video.isNotNull());
        }
        List<DynamicDetailBean> dynamics = new ArrayList<>();
        for (DynamicDetailBean dynamic : query.list()) {
            if (dynamics.size() == limit) {
                break;
            }
            if (!"newFollow".equals(type) || (dynamic.getUserInfoBean() != null && dynamic.getUserInfoBean().isFollower())) {
                dynamics.add(dynamic);
            }
        }
        return dynamics;
    }
}
