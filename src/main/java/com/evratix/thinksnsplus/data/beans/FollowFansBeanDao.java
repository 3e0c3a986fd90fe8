/*
 * Stores FollowFansBean objects in the FOLLOW_FANS_BEAN table through greenDAO's AbstractDao,
 * mapping only their Long id to the "_id" INTEGER PRIMARY KEY. bindValues puts the id into
 * position 1 of an insert or update statement, readKey and readEntity turn cursor column offset +0
 * back into a key or an entity, and updateKeyAfterInsert copies the rowid SQLite assigns into the
 * entity.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOLLOW_FANS_BEAN".
 */
public class FollowFansBeanDao extends AbstractDao<FollowFansBean, Long> {

    public static final String TABLENAME = "FOLLOW_FANS_BEAN";

    /**
     * Properties of entity FollowFansBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the key is mapped; "_id" is the column name the SQL uses, while "id" is the
         * entity's field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public FollowFansBeanDao(DaoConfig config) {
        super(config);
    }

    public FollowFansBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_FANS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; true turns that case
        // into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_FANS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FollowFansBean entity) {
        // Statements are reused, so earlier bindings are cleared; a null id then stays SQL NULL
        // instead of an old value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FollowFansBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key comes back as a null Long rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FollowFansBean readEntity(Cursor cursor, int offset) {
        FollowFansBean entity = new FollowFansBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowFansBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(FollowFansBean entity, long rowId) {
        // Since "_id" aliases the SQLite rowid, the rowId of the new row is the entity's key and
        // is stored on it here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowFansBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FollowFansBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
