/*
 * Stores CircleListBean objects through greenDAO in a table with "_id", NAME and LOGO columns. The
 * logo is an Avatar on the entity but text in the table. logoConverter turns it into a string when
 * bindValues fills a reused statement, and back into an Avatar when readEntity reads a cursor row.
 * createTable and dropTable manage the table, readKey reads just the key, and updateKeyAfterInsert
 * sets the row id SQLite assigned. All methods share one column order: id, name and logo at
 * columns 0 to 2 and bind slots 1 to 3.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.AvatarConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CIRCLE_LIST_BEAN".
 */
public class CircleListBeanDao extends AbstractDao<CircleListBean, Long> {

    public static final String TABLENAME = "CIRCLE_LIST_BEAN";

    /**
     * Properties of entity CircleListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Typed String because it describes the stored column, which holds the converter's text
         * rather than the Avatar the entity exposes.
         */
        public final static Property Logo = new Property(2, String.class, "logo", false, "LOGO");
    }

    /**
     * One converter instance per DAO, used in both directions; its string form is what LOGO holds,
     * so changing AvatarConvert changes how rows already stored are read back.
     */
    public final AvatarConvert logoConverter = new AvatarConvert();

    public CircleListBeanDao(DaoConfig config) {
        super(config);
    }

    public CircleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"LOGO\" TEXT );"); // 2: logo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CircleListBean entity) {
        // Reused statements keep old bindings, so clearing first makes every null field below end
        // up as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Avatar logo = entity.getLogo();
        // A null logo is never handed to the converter: it binds nothing, the column stays NULL,
        // and readEntity then gives back a null logo.
        if (logo != null) {
            stmt.bindString(3, logoConverter.convertToDatabaseValue(logo));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CircleListBean entity) {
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

        Avatar logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logoConverter.convertToDatabaseValue(logo));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CircleListBean readEntity(Cursor cursor, int offset) {
        CircleListBean entity = new CircleListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : logoConverter.convertToEntityProperty(cursor.getString(offset + 2)) // logo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CircleListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogo(cursor.isNull(offset + 2) ? null : logoConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    public final Long updateKeyAfterInsert(CircleListBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so rowId is the new row's key and is copied straight into
        // the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CircleListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CircleListBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
