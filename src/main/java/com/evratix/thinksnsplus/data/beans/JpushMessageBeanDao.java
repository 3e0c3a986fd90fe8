/*
 * Stores JpushMessageBean objects in the JPUSH_MESSAGE_BEAN table through greenDAO's AbstractDao:
 * a Long id in the "_id" primary key and three nullable TEXT columns for message, extras and type.
 * bindValues writes an entity into a statement, readKey and readEntity read a cursor row back, and
 * updateKeyAfterInsert copies the assigned rowid into the entity. Every one of these follows the
 * column order id, message, extras, type, so the Properties ordinals, the SQL, bind positions 1 to
 * 4 and offsets +0 to +3 move together.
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
 * DAO for table "JPUSH_MESSAGE_BEAN".
 */
public class JpushMessageBeanDao extends AbstractDao<JpushMessageBean, Long> {

    public static final String TABLENAME = "JPUSH_MESSAGE_BEAN";

    /**
     * Properties of entity JpushMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor offset +n and bind position n+1; for example, Type has ordinal 3,
         * offset +3 and position 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Message = new Property(1, String.class, "message", false, "MESSAGE");
        public final static Property Extras = new Property(2, String.class, "extras", false, "EXTRAS");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }

    public JpushMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public JpushMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only "_id" has a constraint; message, extras and type accept NULL, which is why each is
        // bound and read with a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"JPUSH_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE\" TEXT ," + // 1: message
                "\"EXTRAS\" TEXT ," + // 2: extras
                "\"TYPE\" TEXT );"); // 3: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JPUSH_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JpushMessageBean entity) {
        // Statements are reused between entities, so bindings are cleared first; otherwise a null
        // field would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String message = entity.getMessage();
        // Skipping a null string leaves the parameter NULL after clearBindings;
        // SQLiteStatement.bindString does not accept null.
        if (message != null) {
            stmt.bindString(2, message);
        }

        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(3, extras);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, JpushMessageBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }

        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(3, extras);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key comes back as a null Long rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JpushMessageBean readEntity(Cursor cursor, int offset) {
        // Each column is null-checked separately, so a row with only message set gives extras and
        // type as null.
        JpushMessageBean entity = new JpushMessageBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // message
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // extras
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JpushMessageBean entity, int offset) {
        // Fills an existing entity in place with the same mapping as the constructor call above,
        // overwriting every field, null included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtras(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(JpushMessageBean entity, long rowId) {
        // "_id" is an INTEGER PRIMARY KEY and so aliases the rowid; the rowId from the insert is
        // the key, written back here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JpushMessageBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JpushMessageBean entity) {
        // A null id means the entity has no row key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
