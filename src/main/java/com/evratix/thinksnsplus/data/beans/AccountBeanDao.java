/*
 * Maps AccountBean to the one-column ACCOUNT_BEAN table for greenDAO. The base DAO calls
 * bindValues to write an entity into an insert or update statement, readKey and readEntity to turn
 * a cursor row back into a key or an AccountBean, and updateKeyAfterInsert to copy the new row id
 * into the entity. Column positions must agree across Properties, createTable, the binders and the
 * readers; here that is column 0, "_id", bound at statement index 1.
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
 * DAO for table "ACCOUNT_BEAN".
 */
public class AccountBeanDao extends AbstractDao<AccountBean, Long> {

    /**
     * The table name that createTable and dropTable write out literally; the two must stay equal.
     */
    public static final String TABLENAME = "ACCOUNT_BEAN";

    /**
     * Properties of entity AccountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, Long type, property "id", primary key true, database column "_id"; the
         * ordinal is the cursor offset the readers add.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public AccountBeanDao(DaoConfig config) {
        super(config);
    }

    public AccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY column is SQLite's row id, so an insert that leaves it unbound
        // gets a fresh id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AccountBean entity) {
        // Clears values left over from an earlier entity on a reused statement; without this, a
        // null id would insert with the previous entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, i.e. NULL, so SQLite chooses the key; e.g. inserting
        // new AccountBean() into an empty table gives id 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AccountBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, so the same code works when the row's columns begin past
        // offset 0 in a joined query; a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order, matching AccountBean(Long id).
        AccountBean entity = new AccountBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AccountBean entity, int offset) {
        // Refreshes an existing entity in place from the cursor, with the same offset rule as
        // readKey.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(AccountBean entity, long rowId) {
        // Stores the id SQLite assigned, e.g. 1 for the first auto-keyed insert, so the entity can
        // later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountBean entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Updates are allowed because the entity carries its own key.
        return true;
    }

}
