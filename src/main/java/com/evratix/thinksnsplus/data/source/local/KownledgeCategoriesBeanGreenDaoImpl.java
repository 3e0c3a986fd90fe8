/*
 * Stores knowledge categories through the DAO session that CommonCacheImpl provides. saveMultiData
 * upserts a batch and clearTable empties the table, so a caller that wants only the new set must
 * call clearTable first, because saveMultiData keeps rows whose ids are not in the batch.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Cache of the knowledge categories.
 */
public class KownledgeCategoriesBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public KownledgeCategoriesBeanGreenDaoImpl(Application application) {
        super(application);
    }

    public void clearTable() {
        getDaoSession().getKownCategorysBeanDao().deleteAll();
    }

    /**
     * Stores the categories in one transaction, replacing rows with the same id.
     */
    public void saveMultiData(List<KownCategorysBean> categories) {
        // Null or empty input returns before touching the database, so existing rows stay in place
        // rather than being cleared.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        getDaoSession().getKownCategorysBeanDao().insertOrReplaceInTx(categories);
    }
}
