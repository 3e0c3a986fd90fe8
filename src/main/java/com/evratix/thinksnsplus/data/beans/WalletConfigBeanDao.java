/*
 * Maps WalletConfigBean objects to the WALLET_CONFIG_BEAN table through greenDAO's AbstractDao;
 * the table's sole column is the "_id" key. createTable and dropTable manage the table. Both
 * bindValues overloads bind the id at position 1, and readKey and both readEntity overloads read
 * it from cursor offset 0. An insert without an id is given the rowid by SQLite, and
 * updateKeyAfterInsert copies that rowid into the entity.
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
 * DAO for table "WALLET_CONFIG_BEAN".
 */
public class WalletConfigBeanDao extends AbstractDao<WalletConfigBean, Long> {

    public static final String TABLENAME = "WALLET_CONFIG_BEAN";

    /**
     * Properties of entity WalletConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public WalletConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public WalletConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes "_id" the rowid, so a row consists of its key alone.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_CONFIG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WalletConfigBean entity) {
        // Clearing first keeps an id bound for an earlier entity from being reused when this
        // entity's id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WalletConfigBean entity) {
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
    public WalletConfigBean readEntity(Cursor cursor, int offset) {
        // Reads the key at offset + 0; a NULL column gives an entity with a null id.
        WalletConfigBean entity = new WalletConfigBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WalletConfigBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(WalletConfigBean entity, long rowId) {
        // Example: an entity inserted with no id that SQLite gives rowid 12 ends up with id 12,
        // and 12 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WalletConfigBean entity) {
        if (entity != null) {
            // A null entity and an entity not yet given an id both yield null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WalletConfigBean entity) {
        // A null id marks an entity that has no row key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets updateKeyAfterInsert set the id on the entity through its setter.
        return true;
    }

}
