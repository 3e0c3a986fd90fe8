package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBeanDao;
import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Cache of the advert spaces and their adverts, so the boot screen and the banners show adverts
 * without waiting for the network. A space is found by its name (AllAdverListBean.SPACE_*).
 */
public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * The home page's top banner space, or null when it is not cached.
     */
    public AllAdverListBean getAdvertListBean() {
        return getSpace(AllAdverListBean.SPACE_HOME_TOP);
    }

    /**
     * The shop's top banner space, or null when it is not cached.
     */
    public AllAdverListBean getShopAdvert() {
        return getSpace(AllAdverListBean.SPACE_SHOP_TOP);
    }

    /**
     * The boot screen's space, or null when it is not cached.
     */
    public AllAdverListBean getBootAdverts() {
        return getSpace(AllAdverListBean.SPACE_BOOT);
    }

    private AllAdverListBean getSpace(String space) {
        // If several rows share one space name, the one with the highest id wins.
        List<AllAdverListBean> spaces = getDaoSession().getAllAdverListBeanDao().queryBuilder()
                .where(AllAdverListBeanDao.Properties.Space.eq(space))
                .orderDesc(AllAdverListBeanDao.Properties.Id)
                .limit(1)
                .list();
        // No cached row gives null, never an empty bean.
        return spaces.isEmpty() ? null : spaces.get(0);
    }

    /**
     * Replaces every cached space and advert with these spaces and the adverts they hold, in one
     * transaction. Each advert is tied to its space through space_id.
     */
    public void saveMultiData(final List<AllAdverListBean> spaces) {
        final DaoSession session = getDaoSession();
        // The adverts are taken from the spaces before the tables are emptied, since a space that
        // was itself read from the cache reads its adverts from the table on first use.
        final List<List<RealAdvertListBean>> advertsOfSpaces = new ArrayList<>();
        if (spaces != null) {
            for (AllAdverListBean space : spaces) {
                // A null space still takes a slot, so index i lines up in both lists.
                advertsOfSpaces.add(space == null ? null : space.getMRealAdvertListBeen());
            }
        }
        // In one transaction, so a failure rolls back the deletes and the old cache stays whole.
        session.runInTx(() -> {
            // Adverts are cleared along with spaces, so none is left pointing at a removed space.
            session.getRealAdvertListBeanDao().deleteAll();
            session.getAllAdverListBeanDao().deleteAll();
            // A null list only empties both tables.
            if (spaces == null) {
                return;
            }
            for (int i = 0; i < spaces.size(); i++) {
                AllAdverListBean space = spaces.get(i);
                if (space == null) {
                    continue;
                }
                session.getAllAdverListBeanDao().insertOrReplace(space);
                List<RealAdvertListBean> adverts = advertsOfSpaces.get(i);
                if (adverts == null || adverts.isEmpty()) {
                    continue;
                }
                for (RealAdvertListBean advert : adverts) {
                    // Each advert is pointed at this space, whatever space_id it arrived with.
                    advert.setSpace_id(space.getId());
                }
                // One batch insert per space.
                session.getRealAdvertListBeanDao().insertOrReplaceInTx(adverts);
            }
        });
    }
}
