package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.GoodsCategoriesBeanDao;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Cache of the first-level goods categories, shown before the network list arrives.
 */
public class GoodsCategoriesBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public GoodsCategoriesBeanGreenDaoImpl(Application application) {
        super(application);
    }

    private GoodsCategoriesBeanDao dao() {
        return getDaoSession().getGoodsCategoriesBeanDao();
    }

    /**
     * The cached categories, higher sort first; an empty list when none are cached.
     */
    public List<GoodsCategoriesBean> getMultiDataFromCache() {
        // Id breaks ties between equal sort values, so categories keep the same order from one
        // load to the next.
        return dao().queryBuilder()
                .orderDesc(GoodsCategoriesBeanDao.Properties.Sort)
                .orderAsc(GoodsCategoriesBeanDao.Properties.Id)
                .list();
    }

    /**
     * saveMultiData never drops rows missing from a new list; this is the only way stale
     * categories leave the cache.
     */
    public void clearTable() {
        dao().deleteAll();
    }

    /**
     * Stores the categories in one transaction, replacing rows with the same id.
     */
    public void saveMultiData(List<GoodsCategoriesBean> categories) {
        // Null or empty input leaves the cache untouched; it does not clear it.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        dao().insertOrReplaceInTx(categories);
    }
}
