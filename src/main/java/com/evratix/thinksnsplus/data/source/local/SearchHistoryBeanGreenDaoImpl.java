package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Cache of search keywords, one history per search mode.
 */
public class SearchHistoryBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Saves the keyword to the history of the given mode. A keyword already in that history keeps
     * one row, whose time is moved to now. Blank keywords are not saved.
     */
    public void saveHistoryData(String content, int type) {
        // The trim only rejects keywords that are all whitespace; the untrimmed content is what
        // gets stored and matched.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            return;
        }
        final SearchHistoryBeanDao dao = getDaoSession().getSearchHistoryBeanDao();
        final long now = System.currentTimeMillis();
        // The lookup and the write share one transaction, so the check for an existing keyword and
        // the insert or update are applied together.
        getDaoSession().runInTx(() -> {
            List<SearchHistoryBean> same = dao.queryBuilder()
                    .where(SearchHistoryBeanDao.Properties.Content.eq(content),
                            SearchHistoryBeanDao.Properties.Type.eq(type))
                    .list();
            if (same.isEmpty()) {
                dao.insert(new SearchHistoryBean(null, content, type, now));
                return;
            }
            // The first match is kept and given the new time; extra copies are deleted, leaving
            // one row per keyword and mode.
            SearchHistoryBean history = same.get(0);
            history.setCreate_time(now);
            dao.update(history);
            for (int i = 1; i < same.size(); i++) {
                dao.delete(same.get(i));
            }
        });
    }
}
