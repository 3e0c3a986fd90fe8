/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by user_id stored in the "_id" column. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity's thirteen fields into a statement, and
 * readKey and the readEntity overloads read them back from a cursor. Ordinal n in Properties,
 * cursor offset + n and statement position n + 1 all name the same field, so the schema, the
 * binding and the reading must change together. Four object fields pass through converter
 * instances held by this DAO, which turn them into TEXT and back.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.AvatarConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_BEAN".
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes user_id the entity's key, stored in "_id".
         * Each ordinal is the cursor offset its readEntity line uses, so Avatar at 7 is read at
         * offset + 7 and bound at position 8.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(2, int.class, "sex", false, "SEX");
        public final static Property Intro = new Property(3, String.class, "intro", false, "INTRO");
        public final static Property Is_auth = new Property(4, int.class, "is_auth", false, "IS_AUTH");
        public final static Property Is_helper = new Property(5, int.class, "is_helper", false, "IS_HELPER");
        public final static Property Level_img_url = new Property(6, String.class, "level_img_url", false, "LEVEL_IMG_URL");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        public final static Property Verified = new Property(8, String.class, "verified", false, "VERIFIED");
        public final static Property Extra = new Property(9, String.class, "extra", false, "EXTRA");
        public final static Property Currency = new Property(10, String.class, "currency", false, "CURRENCY");
        /**
         * Both booleans are kept in INTEGER columns as 1 or 0; see bindValues and readEntity.
         */
        public final static Property Follower = new Property(11, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Following = new Property(12, boolean.class, "following", false, "FOLLOWING");
    }

    /**
     * One converter instance per object field, shared by both bindValues overloads and both
     * readEntity overloads; each turns its object into the TEXT stored in its column and back.
     */
    public final AvatarConvert avatarConverter = new AvatarConvert();
    public final UserInfoBean.VerifiedConvert verifiedConverter = new UserInfoBean.VerifiedConvert();
    public final UserInfoBean.ExtraConvert extraConverter = new UserInfoBean.ExtraConvert();
    public final UserInfoBean.CurrencyConvert currencyConverter = new UserInfoBean.CurrencyConvert();

    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is, so repeated calls do not fail;
        // with false, a second call makes SQLite report an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes "_id" the SQLite rowid, so a row inserted without a key gets
        // one assigned. The NOT NULL columns hold the primitive fields, which bindValues always
        // binds, while the TEXT columns may stay NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT ," + // 1: name
                "\"SEX\" INTEGER NOT NULL ," + // 2: sex
                "\"INTRO\" TEXT ," + // 3: intro
                "\"IS_AUTH\" INTEGER NOT NULL ," + // 4: is_auth
                "\"IS_HELPER\" INTEGER NOT NULL ," + // 5: is_helper
                "\"LEVEL_IMG_URL\" TEXT ," + // 6: level_img_url
                "\"AVATAR\" TEXT ," + // 7: avatar
                "\"VERIFIED\" TEXT ," + // 8: verified
                "\"EXTRA\" TEXT ," + // 9: extra
                "\"CURRENCY\" TEXT ," + // 10: currency
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 11: follower
                "\"FOLLOWING\" INTEGER NOT NULL );"); // 12: following
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // The statement can be reused for many entities, and a parameter the code below skips for
        // a null field would otherwise keep the last entity's value; clearing makes it bind as
        // NULL.
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        // A null key is left unbound, so "_id" receives NULL and SQLite picks the rowid, which
        // updateKeyAfterInsert then writes back into the entity.
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // sex, is_auth and is_helper are int fields, so they are bound without a null check and
        // fill NOT NULL columns.
        stmt.bindLong(3, entity.getSex());

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
        stmt.bindLong(5, entity.getIs_auth());
        stmt.bindLong(6, entity.getIs_helper());

        String level_img_url = entity.getLevel_img_url();
        if (level_img_url != null) {
            stmt.bindString(7, level_img_url);
        }

        // A null avatar binds NULL and never reaches the converter; otherwise the converter's
        // string is stored at position 8, matching property ordinal 7.
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatarConverter.convertToDatabaseValue(avatar));
        }

        UserInfoBean.VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(9, verifiedConverter.convertToDatabaseValue(verified));
        }

        UserInfoBean.ExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(10, extraConverter.convertToDatabaseValue(extra));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(11, currencyConverter.convertToDatabaseValue(currency));
        }
        // true is stored as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(12, entity.getFollower() ? 1L : 0L);
        stmt.bindLong(13, entity.getFollowing() ? 1L : 0L);
    }

    /**
     * Position numbers changed in one overload must change in the other too, or the two statement
     * types would write fields into different columns.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload.
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getSex());

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
        stmt.bindLong(5, entity.getIs_auth());
        stmt.bindLong(6, entity.getIs_helper());

        String level_img_url = entity.getLevel_img_url();
        if (level_img_url != null) {
            stmt.bindString(7, level_img_url);
        }

        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatarConverter.convertToDatabaseValue(avatar));
        }

        UserInfoBean.VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(9, verifiedConverter.convertToDatabaseValue(verified));
        }

        UserInfoBean.ExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(10, extraConverter.convertToDatabaseValue(extra));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(11, currencyConverter.convertToDatabaseValue(currency));
        }
        stmt.bindLong(12, entity.getFollower() ? 1L : 0L);
        stmt.bindLong(13, entity.getFollowing() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when "_id" is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the same code reads rows
        // whose columns start after others in a wider result. Arguments follow the constructor's
        // column order. NULL TEXT columns become null without calling a converter. For follower, a
        // stored 1 gives getShort(offset + 11) = 1, which is nonzero and so true.
        UserInfoBean entity = new UserInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // sex
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // intro
                cursor.getInt(offset + 4), // is_auth
                cursor.getInt(offset + 5), // is_helper
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // level_img_url
                cursor.isNull(offset + 7) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 7)), // avatar
                cursor.isNull(offset + 8) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 8)), // verified
                cursor.isNull(offset + 9) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 9)), // extra
                cursor.isNull(offset + 10) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 10)), // currency
                cursor.getShort(offset + 11) != 0, // follower
                cursor.getShort(offset + 12) != 0 // following
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refills an existing entity from the same offsets the constructor form uses, so an object
        // already held elsewhere takes on the row's current values.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.getInt(offset + 2));
        entity.setIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_auth(cursor.getInt(offset + 4));
        entity.setIs_helper(cursor.getInt(offset + 5));
        entity.setLevel_img_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Only a non-NULL column is passed to the converter; NULL gives a null avatar.
        entity.setAvatar(cursor.isNull(offset + 7) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setVerified(cursor.isNull(offset + 8) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setExtra(cursor.isNull(offset + 9) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setCurrency(cursor.isNull(offset + 10) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        // getShort != 0 turns the stored 1 or 0 back into a boolean.
        entity.setFollower(cursor.getShort(offset + 11) != 0);
        entity.setFollowing(cursor.getShort(offset + 12) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Example: an entity inserted with user_id null that SQLite gives rowid 42 ends up with
        // user_id 42, and 42 is returned as its key.
        entity.setUser_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoBean entity) {
        // Returns null both for a null entity and for an entity whose user_id has not been set.
        if (entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // A null user_id means the entity has no row key yet.
        return entity.getUser_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true tells AbstractDao that entities can be changed through their setters, as
        // updateKeyAfterInsert does when it sets the key after an insert.
        return true;
    }

}
