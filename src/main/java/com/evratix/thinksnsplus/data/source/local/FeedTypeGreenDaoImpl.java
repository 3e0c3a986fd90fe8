package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Cache of the feed types (the home page's category tabs), so they are known at start before the
 * network answers.
 */
public class FeedTypeGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public FeedTypeGreenDaoImpl(Application application) {
        super(application);
    }

    private FeedTypeBeanDao dao() {
        return getDaoSession().getFeedTypeBeanDao();
    }

    /**
     * The cached feed types in id order; an empty list when none are cached.
     */
    public List<FeedTypeBean> getMultiDataFromCache() {
        return dao().queryBuilder().orderAsc(FeedTypeBeanDao.Properties.Id).list();
    }

    /**
     * Replaces the cached feed types with these, in one transaction.
     */
    public void saveMultiData(final List<FeedTypeBean> feedTypes) {
        // Delete and insert share one transaction; if the insert throws, it rolls back and the old
        // types stay instead of an empty table.
        getDaoSession().runInTx(() -> {
            dao().deleteAll();
            // A null or empty list still clears the table, so the cache then holds no types.
            if (feedTypes != null && !feedTypes.isEmpty()) {
                dao().insertOrReplaceInTx(feedTypes);
            }
        });
    }
}
