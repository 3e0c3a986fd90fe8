package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Cache of the comments of dynamics. A comment belongs to the dynamic whose feed_mark it carries;
 * one written on this device stays here with its sending state until the server has it, so it is
 * still shown after the screen or the app restarts.
 */
public class DynamicCommentBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Read from the session on every call, not kept in a field.
     */
    private DynamicCommentBeanDao dao() {
        return getDaoSession().getDynamicCommentBeanDao();
    }

    /**
     * Removes the cached row of this comment, found by its comment_mark or else by its id. A
     * comment with neither (a list placeholder) removes nothing.
     */
    public void deleteSingleCache(DynamicCommentBean comment) {
        if (comment == null) {
            return;
        }
        // comment_mark is the key used by load and deleteByKey, so this removes at most one row.
        if (comment.getComment_mark() != null) {
            dao().deleteByKey(comment.getComment_mark());
        } else if (comment.getId() != null) {
            // Without a mark, the server id selects the rows, and every cached copy with that id
            // goes together.
            dao().queryBuilder()
                    .where(DynamicCommentBeanDao.Properties.Id.eq(comment.getId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            // The bulk delete leaves objects in the session's identity scope, so they are dropped
            // here; otherwise later loads could hand back rows that no longer exist.
            dao().detachAll();
        }
    }

    /**
     * Removes every cached comment of the dynamic with this feed_mark.
     */
    public void deleteCommentsByFeedMark(Long feedMark) {
        if (feedMark == null) {
            return;
        }
        dao().queryBuilder()
                .where(DynamicCommentBeanDao.Properties.Feed_mark.eq(feedMark))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // Detached for the same reason as in deleteSingleCache: cached objects must not outlive
        // their deleted rows.
        dao().detachAll();
    }

    /**
     * Stores the comments in one transaction, replacing rows with the same comment_mark. Each
     * comment must carry the feed_mark of its dynamic to be found again. Empty placeholders (no
     * mark, no id, no content) are skipped.
     */
    public void insertComments(List<DynamicCommentBean> comments) {
        if (comments == null || comments.isEmpty()) {
            return;
        }
        List<DynamicCommentBean> toStore = new ArrayList<>();
        for (DynamicCommentBean comment : comments) {
            // Null entries and rows with nothing to identify or show are dropped; everything else
            // is written as given.
            if (comment == null || (comment.getComment_mark() == null && comment.getId() == null
                    && TextUtils.isEmpty(comment.getComment_content()))) {
                continue;
            }
            toStore.add(comment);
        }
        dao().insertOrReplaceInTx(toStore);
    }

    /**
     * The cached comments of the dynamic with this feed_mark, newest first; never null.
     */
    public List<DynamicCommentBean> getLocalComments(Long feedMark) {
        if (feedMark == null) {
            return new ArrayList<>();
        }
        // comment_mark breaks ties between comments with the same created_at, so the order does
        // not change between loads.
        return dao().queryBuilder()
                .where(DynamicCommentBeanDao.Properties.Feed_mark.eq(feedMark))
                .orderDesc(DynamicCommentBeanDao.Properties.Created_at, DynamicCommentBeanDao.Properties.Comment_mark)
                .list();
    }

    /**
     * The comments written on this device for the dynamic with this feed_mark that the server has
     * not confirmed yet (sending or failed), newest first; never null.
     */
    public List<DynamicCommentBean> getCommentsToUpdate(Long feedMark) {
        if (feedMark == null) {
            return new ArrayList<>();
        }
        return dao().queryBuilder()
                .where(DynamicCommentBeanDao.Properties.Feed_mark.eq(feedMark),
                        DynamicCommentBeanDao.Properties.State.notEq(DynamicCommentBean.SEND_SUCCESS))
                .orderDesc(DynamicCommentBeanDao.Properties.Created_at, DynamicCommentBeanDao.Properties.Comment_mark)
                .list();
    }

    /**
     * The cached comment with this comment_mark, or null.
     */
    public DynamicCommentBean getSingleDataFromCache(Long commentMark) {
        // A null mark returns null without a query; load also gives null when no row has this key.
        return commentMark == null ? null : dao().load(commentMark);
    }

    /**
     * Stores the comment, replacing the row with the same comment_mark. Returns the row id, or -1
     * for a null comment.
     */
    public long insertOrReplace(DynamicCommentBean comment) {
        if (comment == null) {
            return -1;
        }
        return dao().insertOrReplace(comment);
    }
}
