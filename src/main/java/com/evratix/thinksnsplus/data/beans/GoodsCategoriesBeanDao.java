/*
 * Stores shop GoodsCategoriesBean objects in the GOODS_CATEGORIES_BEAN table through greenDAO's
 * AbstractDao: id as the "_id" primary key, a nullable name, and sort and choosed as NOT NULL
 * integers. bindValues writes an entity into an insert or update statement, and the two readEntity
 * methods read a cursor row back. All follow the column order id, name, sort, choosed, so the
 * Properties ordinals, the SQL, the 1-based bind positions and the 0-based offsets must change
 * together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS_CATEGORIES_BEAN".
 */
public class GoodsCategoriesBeanDao extends AbstractDao<GoodsCategoriesBean, Long> {

    public static final String TABLENAME = "GOODS_CATEGORIES_BEAN";

    /**
     * Properties of entity GoodsCategoriesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * sort and choosed are primitives with no null state, which is why their columns are
         * declared NOT NULL.
         */
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        /**
         * choosed is a boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property Choosed = new Property(3, boolean.class, "choosed", false, "CHOOSED");
    }

    public GoodsCategoriesBeanDao(DaoConfig config) {
        super(config);
    }

    public GoodsCategoriesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_CATEGORIES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"CHOOSED\" INTEGER NOT NULL );"); // 3: choosed
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_CATEGORIES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GoodsCategoriesBean entity) {
        // Old bindings are cleared so a null id or name comes out as SQL NULL instead of an
        // earlier entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // sort and choosed are bound with no null check because primitives can't be null, which
        // also keeps the NOT NULL columns filled; the int widens to long.
        stmt.bindLong(3, entity.getSort());
        // true binds 1 and false binds 0.
        stmt.bindLong(4, entity.getChoosed() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GoodsCategoriesBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getSort());
        stmt.bindLong(4, entity.getChoosed() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GoodsCategoriesBean readEntity(Cursor cursor, int offset) {
        // Example: a row (7, "Shoes", 3, 1) read at offset 0 gives id 7, name "Shoes", sort 3 and
        // choosed true, since 1 != 0.
        GoodsCategoriesBean entity = new GoodsCategoriesBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // sort
                cursor.getShort(offset + 3) != 0 // choosed
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GoodsCategoriesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
        // Any nonzero stored value reads as true, not just 1.
        entity.setChoosed(cursor.getShort(offset + 3) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(GoodsCategoriesBean entity, long rowId) {
        // "_id" aliases the SQLite rowid, so the rowId from the insert is the key and is set on
        // the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GoodsCategoriesBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsCategoriesBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
