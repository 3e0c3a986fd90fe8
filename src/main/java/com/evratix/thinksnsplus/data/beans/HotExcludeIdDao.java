/*
 * Stores HotExcludeId objects, which carry only an id, in the HOT_EXCLUDE_ID table through
 * greenDAO's AbstractDao. The one column "_id" is the INTEGER PRIMARY KEY, so a row is just its
 * key. bindValues writes that id into statement position 1, readKey and readEntity read it back
 * from cursor offset +0, and updateKeyAfterInsert puts the rowid from an insert back on the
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
 * DAO for table "HOT_EXCLUDE_ID".
 */
public class HotExcludeIdDao extends AbstractDao<HotExcludeId, Long> {

    public static final String TABLENAME = "HOT_EXCLUDE_ID";

    /**
     * Properties of entity HotExcludeId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to bind position 1 and cursor offset +0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public HotExcludeIdDao(DaoConfig config) {
        super(config);
    }

    public HotExcludeIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes a repeated call on an existing table harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_EXCLUDE_ID\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_EXCLUDE_ID\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HotExcludeId entity) {
        // Clearing first stops a previous entity's id from staying bound when this one's id is
        // null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the parameter NULL, so SQLite assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HotExcludeId entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HotExcludeId readEntity(Cursor cursor, int offset) {
        // With offset 2, the id is read from cursor column 2, as when this entity's columns follow
        // two others in a joined row.
        HotExcludeId entity = new HotExcludeId( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HotExcludeId entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(HotExcludeId entity, long rowId) {
        // The rowid SQLite returns for the insert equals "_id" and becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HotExcludeId entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HotExcludeId entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
