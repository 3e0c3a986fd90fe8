/*
 * Stores DynamicCommentBean objects in DYNAMIC_COMMENT_BEAN, whose fifteen columns follow the
 * Properties ordinals; the row key is comment_mark through the _id column, while the id field is
 * an ordinary column. Writing goes through bindValues, which binds property n at position n + 1
 * and turns the reply list and the two users into JSON text with the converter fields. Reading
 * goes through readEntity, which reads property n from column offset + n and turns that text back
 * into objects. After an insert, updateKeyAfterInsert puts SQLite's rowid into comment_mark, the
 * field that getKey and hasKey use.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_COMMENT_BEAN".
 */
public class DynamicCommentBeanDao extends AbstractDao<DynamicCommentBean, Long> {

    public static final String TABLENAME = "DYNAMIC_COMMENT_BEAN";

    /**
     * Properties of entity DynamicCommentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 but not the key: false makes id a plain ID column with no uniqueness.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * The key property: ordinal 1, so bindValues binds it at position 2 and readKey reads it
         * at offset + 1.
         */
        public final static Property Comment_mark = new Property(1, Long.class, "comment_mark", true, "_id");
        public final static Property Feed_mark = new Property(2, Long.class, "feed_mark", false, "FEED_MARK");
        public final static Property User_id = new Property(3, long.class, "user_id", false, "USER_ID");
        public final static Property Reply_to_user_id = new Property(4, long.class, "reply_to_user_id", false, "REPLY_TO_USER_ID");
        public final static Property Comment_content = new Property(5, String.class, "comment_content", false, "COMMENT_CONTENT");
        public final static Property Created_at = new Property(6, String.class, "created_at", false, "CREATED_AT");
        public final static Property Like_count = new Property(7, int.class, "like_count", false, "LIKE_COUNT");
        public final static Property Is_like = new Property(8, int.class, "is_like", false, "IS_LIKE");
        public final static Property State = new Property(9, int.class, "state", false, "STATE");
        /**
         * A boolean field kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsPlusMain = new Property(10, boolean.class, "isPlusMain", false, "IS_PLUS_MAIN");
        public final static Property New_reply_count = new Property(11, int.class, "new_reply_count", false, "NEW_REPLY_COUNT");
        /**
         * These three are typed String because the columns hold converter JSON text, not the List
         * or UserInfoBean objects held by the entity.
         */
        public final static Property New_reply = new Property(12, String.class, "new_reply", false, "NEW_REPLY");
        public final static Property CommentUser = new Property(13, String.class, "commentUser", false, "COMMENT_USER");
        public final static Property ReplyUser = new Property(14, String.class, "replyUser", false, "REPLY_USER");
    }

    /**
     * One converter per object column; the reply converter needs the list's element type, while
     * the two user columns use separate instances of the same converter class.
     */
    public final DynamicCommentBean.NewReplyConvert new_replyConverter = new DynamicCommentBean.NewReplyConvert();
    public final UserInfoBeanConvert commentUserConverter = new UserInfoBeanConvert();
    public final UserInfoBeanConvert replyUserConverter = new UserInfoBeanConvert();

    public DynamicCommentBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index, so with ifNotExists true both the table and the
        // index statement succeed on an existing schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL is set only on columns of primitive fields, which bindValues always binds;
        // columns of nullable object fields accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_COMMENT_BEAN\" (" + //
                "\"ID\" INTEGER ," + // 0: id
                "\"_id\" INTEGER PRIMARY KEY ," + // 1: comment_mark
                "\"FEED_MARK\" INTEGER ," + // 2: feed_mark
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: user_id
                "\"REPLY_TO_USER_ID\" INTEGER NOT NULL ," + // 4: reply_to_user_id
                "\"COMMENT_CONTENT\" TEXT ," + // 5: comment_content
                "\"CREATED_AT\" TEXT ," + // 6: created_at
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 7: like_count
                "\"IS_LIKE\" INTEGER NOT NULL ," + // 8: is_like
                "\"STATE\" INTEGER NOT NULL ," + // 9: state
                "\"IS_PLUS_MAIN\" INTEGER NOT NULL ," + // 10: isPlusMain
                "\"NEW_REPLY_COUNT\" INTEGER NOT NULL ," + // 11: new_reply_count
                "\"NEW_REPLY\" TEXT ," + // 12: new_reply
                "\"COMMENT_USER\" TEXT ," + // 13: commentUser
                "\"REPLY_USER\" TEXT );"); // 14: replyUser
        // Index for the lookups the cache makes by FEED_MARK.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DYNAMIC_COMMENT_BEAN_FEED_MARK ON \"DYNAMIC_COMMENT_BEAN\" (\"FEED_MARK\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its FEED_MARK index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_COMMENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicCommentBean entity) {
        // Clearing first makes each unbound nullable column NULL; on a reused statement it would
        // otherwise keep the previous comment's value, such as an old comment_content.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long comment_mark = entity.getComment_mark();
        // A null comment_mark leaves _id NULL, so SQLite assigns the next rowid as the key, and
        // updateKeyAfterInsert then stores it in the entity.
        if (comment_mark != null) {
            stmt.bindLong(2, comment_mark);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(3, feed_mark);
        }
        // Primitive fields are always bound, which matches their NOT NULL columns; a user id never
        // set is stored as 0.
        stmt.bindLong(4, entity.getUser_id());
        stmt.bindLong(5, entity.getReply_to_user_id());

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(6, comment_content);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
        stmt.bindLong(8, entity.getLike_count());
        stmt.bindLong(9, entity.getIs_like());
        stmt.bindLong(10, entity.getState());
        // Stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(11, entity.getIsPlusMain() ? 1L : 0L);
        stmt.bindLong(12, entity.getNew_reply_count());

        // Only a null list leaves NEW_REPLY as NULL; any other list goes through the converter to
        // text.
        List<DynamicCommentBean> new_reply = entity.getNew_reply();
        if (new_reply != null) {
            stmt.bindString(13, new_replyConverter.convertToDatabaseValue(new_reply));
        }

        // Each user is written as converter text in its own column, so one row holds both users'
        // data.
        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(14, commentUserConverter.convertToDatabaseValue(commentUser));
        }

        UserInfoBean replyUser = entity.getReplyUser();
        if (replyUser != null) {
            stmt.bindString(15, replyUserConverter.convertToDatabaseValue(replyUser));
        }
    }

    /**
     * Any column added later has to be bound in both bindValues overloads at the same position, or
     * one statement path stores different data.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicCommentBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long comment_mark = entity.getComment_mark();
        if (comment_mark != null) {
            stmt.bindLong(2, comment_mark);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(3, feed_mark);
        }
        stmt.bindLong(4, entity.getUser_id());
        stmt.bindLong(5, entity.getReply_to_user_id());

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(6, comment_content);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
        stmt.bindLong(8, entity.getLike_count());
        stmt.bindLong(9, entity.getIs_like());
        stmt.bindLong(10, entity.getState());
        stmt.bindLong(11, entity.getIsPlusMain() ? 1L : 0L);
        stmt.bindLong(12, entity.getNew_reply_count());

        List<DynamicCommentBean> new_reply = entity.getNew_reply();
        if (new_reply != null) {
            stmt.bindString(13, new_replyConverter.convertToDatabaseValue(new_reply));
        }

        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(14, commentUserConverter.convertToDatabaseValue(commentUser));
        }

        UserInfoBean replyUser = entity.getReplyUser();
        if (replyUser != null) {
            stmt.bindString(15, replyUserConverter.convertToDatabaseValue(replyUser));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the second column, so with offset 0 it comes from column 1; a NULL there
        // gives null.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    public DynamicCommentBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, with property n read from column offset + n; nullable
        // columns are checked with isNull first so NULL becomes null instead of 0. Example: offset
        // 0 and a 0 in column 10 give isPlusMain false.
        DynamicCommentBean entity = new DynamicCommentBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // comment_mark
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // feed_mark
                cursor.getLong(offset + 3), // user_id
                cursor.getLong(offset + 4), // reply_to_user_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment_content
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // created_at
                cursor.getInt(offset + 7), // like_count
                cursor.getInt(offset + 8), // is_like
                cursor.getInt(offset + 9), // state
                cursor.getShort(offset + 10) != 0, // isPlusMain
                cursor.getInt(offset + 11), // new_reply_count
                cursor.isNull(offset + 12) ? null : new_replyConverter.convertToEntityProperty(cursor.getString(offset + 12)), // new_reply
                cursor.isNull(offset + 13) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 13)), // commentUser
                cursor.isNull(offset + 14) ? null : replyUserConverter.convertToEntityProperty(cursor.getString(offset + 14)) // replyUser
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DynamicCommentBean entity, int offset) {
        // Fills an existing entity in place with the same column reads as the constructor path; a
        // new column must be added to both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComment_mark(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFeed_mark(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUser_id(cursor.getLong(offset + 3));
        entity.setReply_to_user_id(cursor.getLong(offset + 4));
        entity.setComment_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLike_count(cursor.getInt(offset + 7));
        entity.setIs_like(cursor.getInt(offset + 8));
        entity.setState(cursor.getInt(offset + 9));
        entity.setIsPlusMain(cursor.getShort(offset + 10) != 0);
        entity.setNew_reply_count(cursor.getInt(offset + 11));
        // Converters run only on non-NULL text, so a NULL column gives a null list or user without
        // calling them.
        entity.setNew_reply(cursor.isNull(offset + 12) ? null : new_replyConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCommentUser(cursor.isNull(offset + 13) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setReplyUser(cursor.isNull(offset + 14) ? null : replyUserConverter.convertToEntityProperty(cursor.getString(offset + 14)));
    }

    @Override
    public final Long updateKeyAfterInsert(DynamicCommentBean entity, long rowId) {
        // The rowid goes into comment_mark, not id, since comment_mark is the key column; an
        // insert that got rowid 7 leaves comment_mark 7 and id unchanged.
        entity.setComment_mark(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DynamicCommentBean entity) {
        if (entity != null) {
            // This is the key the base DAO uses for lookups, updates and deletes; a null entity
            // gives null.
            return entity.getComment_mark();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicCommentBean entity) {
        // A comment with no comment_mark counts as having no key yet.
        return entity.getComment_mark() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows rows to be updated in place by comment_mark.
        return true;
    }

}
