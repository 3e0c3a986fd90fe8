/*
 * Maps AllAdverListBean objects to rows of a two-column SQLite table through greenDAO's
 * AbstractDao, with a long key in "_id" and a text SPACE column. createTable and dropTable build
 * and remove the table. bindValues writes an entity into a reused statement, while readEntity and
 * readKey read a cursor row back. updateKeyAfterInsert copies the assigned row id into the entity.
 * All of them share one column order: id is column 0 and bind slot 1, and space is column 1 and
 * bind slot 2.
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
 * DAO for table "ALL_ADVER_LIST_BEAN".
 */
public class AllAdverListBeanDao extends AbstractDao<AllAdverListBean, Long> {

    /**
     * The createTable and dropTable strings spell this name out again, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "ALL_ADVER_LIST_BEAN";

    /**
     * Properties of entity AllAdverListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is the cursor column index readEntity reads; the id is mapped to
         * the "_id" column and flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Space = new Property(1, String.class, "space", false, "SPACE");
    }

    /**
     * Set only by the two-argument constructor; attachEntity hands it to each attached entity.
     */
    public DaoSession daoSession;

    public AllAdverListBeanDao(DaoConfig config) {
        super(config);
    }

    public AllAdverListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_ADVER_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPACE\" TEXT );"); // 1: space
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_ADVER_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AllAdverListBean entity) {
        // Statements are reused across entities, so clearing first matters: a null field skips its
        // bind and must leave NULL in that slot, not the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL; since _id is an INTEGER PRIMARY KEY, SQLite then picks the
        // row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(2, space);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AllAdverListBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(2, space);
        }
    }

    @Override
    public final void attachEntity(AllAdverListBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AllAdverListBean readEntity(Cursor cursor, int offset) {
        AllAdverListBean entity = new AllAdverListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // space
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AllAdverListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpace(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(AllAdverListBean entity, long rowId) {
        // rowId is the row id SQLite returned for the insert, and _id aliases it, so an entity
        // inserted with a null id into an empty table comes back with id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AllAdverListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AllAdverListBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
