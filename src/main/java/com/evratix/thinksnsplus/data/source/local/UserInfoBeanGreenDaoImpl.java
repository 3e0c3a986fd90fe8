package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import javax.inject.Inject;

/**
 * Cache of users, keyed by user id. The signed-in user is kept here too; a sign-in adds its points
 * to the cached copy's currency.
 */
public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public UserInfoBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Fetched from the session on every call, so it follows the new session if CommonCacheImpl
     * reopens it for another Application.
     */
    private UserInfoBeanDao dao() {
        return getDaoSession().getUserInfoBeanDao();
    }

    /**
     * The cached user whose id is written in userId, or null when the text is not an id or the user
     * is not cached.
     */
    public UserInfoBean getUserInfoById(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed, so " 42 " loads user 42. "4a", "" after trimming,
            // or a number outside the long range throws NumberFormatException, which reads as
            // null.
            return getSingleDataFromCache(Long.valueOf(userId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The cached user with this id, or null.
     */
    public UserInfoBean getSingleDataFromCache(Long userId) {
        if (userId == null) {
            return null;
        }
        // load looks up the primary key, so the user id must be the entity's key. A missing row
        // gives null.
        return dao().load(userId);
    }

    /**
     * Stores the user, replacing the cached row with the same user id. Returns the row id, or -1
     * for a null user.
     */
    public long insertOrReplace(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return -1;
        }
        // Replaces any row with the same key, so a partial bean overwrites every column of the
        // cached user.
        return dao().insertOrReplace(userInfoBean);
    }
}
