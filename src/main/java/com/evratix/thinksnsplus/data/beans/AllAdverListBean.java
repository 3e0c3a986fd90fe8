package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * An advert space (the boot screen, the home top banner, the shop top banner), named by space,
 * with its adverts. The adverts are rows of RealAdvertListBean whose space_id is this id; a loaded
 * space reads them on first use.
 */
public class AllAdverListBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * The space names the cache looks the spaces up by; the server names its spaces the same way.
     */
    public static final String SPACE_BOOT = "app:boot";
    public static final String SPACE_HOME_TOP = "app:home:top";
    public static final String SPACE_SHOP_TOP = "app:shop:top";

    private Long id;
    private String space;
    /**
     * Null means not yet loaded; the getter then reads it from the cache.
     */
    private List<RealAdvertListBean> mRealAdvertListBeen;

    /**
     * Set by the DAO when the entity is loaded or inserted; null for an entity built by hand or
     * parsed from JSON.
     */
    private transient DaoSession daoSession;

    public AllAdverListBean() {
    }

    /**
     * The constructor AllAdverListBeanDao.readEntity calls, one argument per column in column order.
     */
    public AllAdverListBean(Long id,
            String space) {
        this.id = id;
        this.space = space;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    /**
     * Any non-null list, even an empty one, stops the lazy read; null lets the next get read
     * again.
     */
    public void setMRealAdvertListBeen(List<RealAdvertListBean> mRealAdvertListBeen) {
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Set by the DAO when it loads or inserts the entity; without it the adverts are never
        // read from the cache.
        this.daoSession = daoSession;
    }

    /**
     * The adverts of this space. For a space loaded from the cache they are read from the
     * RealAdvertListBean table on the first call and kept; for one built by hand or parsed from JSON
     * this is whatever was set (null if nothing was).
     */
    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        if (mRealAdvertListBeen == null) {
            DaoSession session = this.daoSession;
            // There is nothing to query without a session or an id. Null is returned and nothing
            // is kept, so a later call can still load.
            if (session == null || id == null) {
                return null;
            }
            // Queried outside the lock. If two threads race, both query, but only the first result
            // is kept and both return it.
            List<RealAdvertListBean> adverts = session.getRealAdvertListBeanDao()
                    ._queryAllAdverListBean_MRealAdvertListBeen(id);
            synchronized (this) {
                if (mRealAdvertListBeen == null) {
                    mRealAdvertListBeen = adverts;
                }
            }
        }
        return mRealAdvertListBeen;
    }
}
