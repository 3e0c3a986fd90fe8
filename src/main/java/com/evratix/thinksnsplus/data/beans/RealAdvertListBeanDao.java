/*
 * Stores RealAdvertListBean rows in REAL_ADVERT_LIST_BEAN for greenDAO's AbstractDao. The id is
 * the row-id key, the title is text, the nested AdvertFormat is a string produced by
 * advertFormatConverter, and space_id links an advert to its space. createTable builds the table
 * plus an index on SPACE_ID, and bindValues and readEntity must agree on the column order id,
 * title, format, space id. _queryAllAdverListBean_MRealAdvertListBeen reads back one space's
 * adverts by SPACE_ID.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REAL_ADVERT_LIST_BEAN".
 */
public class RealAdvertListBeanDao extends AbstractDao<RealAdvertListBean, Long> {

    public static final String TABLENAME = "REAL_ADVERT_LIST_BEAN";

    /**
     * Properties of entity RealAdvertListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * Declared as String because the column holds the converted text, not the AdvertFormat
         * object; conversion happens only in bindValues and readEntity.
         */
        public final static Property AdvertFormat = new Property(2, String.class, "advertFormat", false, "ADVERT_FORMAT");
        public final static Property Space_id = new Property(3, Long.class, "space_id", false, "SPACE_ID");
    }

    /**
     * One converter instance serves every write and read, turning AdvertFormat into a column
     * string and back.
     */
    public final RealAdvertListBean.AdvertFormatConvert advertFormatConverter = new RealAdvertListBean.AdvertFormatConvert();

    public RealAdvertListBeanDao(DaoConfig config) {
        super(config);
    }

    public RealAdvertListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Property ordinals and the cursor offsets used in
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_ADVERT_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"ADVERT_FORMAT\" TEXT ," + // 2: advertFormat
                "\"SPACE_ID\" INTEGER );"); // 3: space_id
        // Index for the lookups the cache makes by SPACE_ID.
        db.execSQL("CREATE INDEX " + constraint + "IDX_REAL_ADVERT_LIST_BEAN_SPACE_ID ON \"REAL_ADVERT_LIST_BEAN\" (\"SPACE_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_ADVERT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RealAdvertListBean entity) {
        // Clearing first matters because a null field is left unbound; without it, a title or
        // format from the previously bound entity would be written into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            // Position 3 is ordinal 2 plus one; a null format is skipped so the column stays NULL
            // and the converter is never handed null.
            stmt.bindString(3, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }

        Long space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(4, space_id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RealAdvertListBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(3, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }

        Long space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(4, space_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RealAdvertListBean readEntity(Cursor cursor, int offset) {
        // Offsets are relative: with offset 0, id is column 0 and space_id column 3. Each NULL
        // column gives null, and a NULL ADVERT_FORMAT skips the converter.
        RealAdvertListBean entity = new RealAdvertListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 2)), // advertFormat
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // space_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RealAdvertListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Updates an existing instance in place, with the same null handling as the constructor
        // path above.
        entity.setAdvertFormat(cursor.isNull(offset + 2) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setSpace_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(RealAdvertListBean entity, long rowId) {
        // SQLite assigns the row id when id was left unbound, and it is written back here so the
        // entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RealAdvertListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RealAdvertListBean entity) {
        // Requires a non-null entity, unlike getKey above.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The adverts of one advert space in id order; used by AllAdverListBean.getMRealAdvertListBeen.
     */
    public List<RealAdvertListBean> _queryAllAdverListBean_MRealAdvertListBeen(Long space_id) {
        // Filters with SPACE_ID equal to space_id and sorts by id ascending; e.g. adverts with ids
        // 5, 2 and 9 in space 3 come back as 2, 5, 9. A space with no adverts yields an empty
        // list.
        return queryBuilder()
                .where(Properties.Space_id.eq(space_id))
                .orderAsc(Properties.Id)
                .list();
    }

}
