/*
 * Maps NewWalletBean onto the one-column table NEW_WALLET_BEAN for greenDAO's AbstractDao, which
 * calls these methods while inserting, loading and keying entities. createTable and dropTable
 * manage the schema. bindValues writes the id into a compiled statement, and readKey and
 * readEntity rebuild a key or an entity from a cursor row. updateKeyAfterInsert copies back the
 * row id SQLite assigned.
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
 * DAO for table "NEW_WALLET_BEAN".
 */
public class NewWalletBeanDao extends AbstractDao<NewWalletBean, Long> {

    public static final String TABLENAME = "NEW_WALLET_BEAN";

    /**
     * Properties of entity NewWalletBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is this column's cursor offset and one less than its bind position; "_id" is
         * its name in the table.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public NewWalletBeanDao(DaoConfig config) {
        super(config);
    }

    public NewWalletBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so an existing table is
        // left alone instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_WALLET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_WALLET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NewWalletBean entity) {
        // The statement is reused between entities, so old bindings are cleared. A null id then
        // leaves position 1 unbound, it is stored as NULL, and SQLite picks a fresh row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NewWalletBean entity) {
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
    public NewWalletBean readEntity(Cursor cursor, int offset) {
        NewWalletBean entity = new NewWalletBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewWalletBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(NewWalletBean entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite stores as row 12 gets id 12 here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewWalletBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewWalletBean entity) {
        // The entity must be non-null, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
