/*
 * Maps DynamicDetailBean objects to and from the DYNAMIC_DETAIL_BEAN SQLite table through
 * greenDAO's AbstractDao, using the Long feed_mark field, stored in the "_id" column, as primary
 * key. The Properties ordinals, the column order in createTable, the cursor offsets in readEntity
 * and readKey, and the statement positions in both bindValues overloads (ordinal plus one) form
 * one shared layout of 51 columns, so adding or moving a column means changing all of them
 * together. Scalar fields go straight into INTEGER or TEXT columns, booleans as 1 or 0, and each
 * nested object or list passes through one of the converter fields at the bottom, which turn it
 * into TEXT on write and back on read. After an insert, updateKeyAfterInsert copies the new row id
 * into feed_mark, and attachEntity gives the shared DaoSession to each entity the base class
 * attaches.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ActivitiesBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.FeedTypeListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.GoodsBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.InfoBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.KnowledgeBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.LetterConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.PaidNoteConverter;
import com.evratix.thinksnsplus.data.source.local.data_convert.QABeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type is feed_mark's type, not id's: feed_mark is the only property flagged as
 * primary key, so the base class's load, delete and identity-scope lookups all go by feed_mark.
 */
public class DynamicDetailBeanDao extends AbstractDao<DynamicDetailBean, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable; the three strings are
     * written out separately, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    /**
     * Properties of entity DynamicDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which is also the zero-based cursor
         * column read by readEntity and, plus one, the statement position used by bindValues; id
         * at ordinal 0 is bound at position 1 and read at offset + 0. The id field is a plain
         * UNIQUE column here, not the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Created_at = new Property(1, String.class, "created_at", false, "CREATED_AT");
        public final static Property Recommended_at = new Property(2, String.class, "recommended_at", false, "RECOMMENDED_AT");
        public final static Property Updated_at = new Property(3, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(4, String.class, "deleted_at", false, "DELETED_AT");
        public final static Property User_id = new Property(5, Long.class, "user_id", false, "USER_ID");
        public final static Property Feed_content = new Property(6, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Feed_from = new Property(7, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_digg_count = new Property(8, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_view_count = new Property(9, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Feed_share_count = new Property(10, int.class, "feed_share_count", false, "FEED_SHARE_COUNT");
        public final static Property Feed_comment_count = new Property(11, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_latitude = new Property(12, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(13, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(14, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Audit_status = new Property(15, int.class, "audit_status", false, "AUDIT_STATUS");
        public final static Property Is_top = new Property(16, int.class, "is_top", false, "IS_TOP");
        public final static Property Is_helper = new Property(17, int.class, "is_helper", false, "IS_HELPER");
        /**
         * The only Property with the primary-key flag set, mapped to the "_id" column. Its ordinal
         * 18 is why readKey reads offset + 18 and bindValues binds it at position 19.
         */
        public final static Property Feed_mark = new Property(18, Long.class, "feed_mark", true, "_id");
        /**
         * Declared as boolean but kept in an INTEGER column: bindValues writes 1 for true and 0
         * for false, and readEntity turns any non-zero value back into true. Has_collect, Paid,
         * IsFollowed and Adoption follow the same scheme.
         */
        public final static Property Has_digg = new Property(19, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(20, boolean.class, "has_collect", false, "HAS_COLLECT");
        /**
         * A primitive long, so it is always bound and its column is NOT NULL; a row written by
         * this class therefore never holds NULL in AMOUNT, and readEntity reads it with getLong
         * without a null check.
         */
        public final static Property Amount = new Property(21, long.class, "amount", false, "AMOUNT");
        public final static Property Likes = new Property(22, String.class, "likes", false, "LIKES");
        public final static Property Paid = new Property(23, boolean.class, "paid", false, "PAID");
        public final static Property Images = new Property(24, String.class, "images", false, "IMAGES");
        public final static Property Diggs = new Property(25, String.class, "diggs", false, "DIGGS");
        public final static Property Paid_node = new Property(26, String.class, "paid_node", false, "PAID_NODE");
        /**
         * Typed as String because the column holds the text made by userInfoBeanConverter, while
         * the entity field itself is a UserInfoBean; query conditions on this Property compare
         * against that serialized text.
         */
        public final static Property UserInfoBean = new Property(27, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        /**
         * Unlike most counters this one is the wrapper Integer, so it may be null: bindValues
         * leaves position 29 unbound for null and readEntity returns null when the column is NULL,
         * keeping null apart from 0.
         */
        public final static Property Hot = new Property(28, Integer.class, "hot", false, "HOT");
        public final static Property IsFollowed = new Property(29, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        public final static Property State = new Property(30, int.class, "state", false, "STATE");
        public final static Property SendFailMessage = new Property(31, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
        public final static Property Top = new Property(32, int.class, "top", false, "TOP");
        public final static Property DigUserInfoList = new Property(33, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
        public final static Property Reward = new Property(34, String.class, "reward", false, "REWARD");
        public final static Property Video = new Property(35, String.class, "video", false, "VIDEO");
        public final static Property Index = new Property(36, int.class, "index", false, "INDEX");
        public final static Property Topics = new Property(37, String.class, "topics", false, "TOPICS");
        public final static Property Categories = new Property(38, String.class, "categories", false, "CATEGORIES");
        public final static Property Repostable_type = new Property(39, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        public final static Property Repostable_id = new Property(40, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property MLetter = new Property(41, String.class, "mLetter", false, "M_LETTER");
        public final static Property Commodity = new Property(42, String.class, "commodity", false, "COMMODITY");
        /**
         * Primitive long, so the column is NOT NULL and an entity with no topic still stores a
         * number; there is no null state for this field.
         */
        public final static Property QaTopicId = new Property(43, long.class, "qaTopicId", false, "QA_TOPIC_ID");
        /**
         * The column name is written as Q_ATOPIC_LIST_BEAN, and createTable uses exactly that
         * spelling; queries built from this Property rely on the two staying identical.
         */
        public final static Property QATopicListBean = new Property(44, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        public final static Property Knowledge = new Property(45, String.class, "knowledge", false, "KNOWLEDGE");
        public final static Property InfoBean = new Property(46, String.class, "infoBean", false, "INFO_BEAN");
        public final static Property ActivitiesBean = new Property(47, String.class, "activitiesBean", false, "ACTIVITIES_BEAN");
        public final static Property QaBean = new Property(48, String.class, "qaBean", false, "QA_BEAN");
        public final static Property AdIndex = new Property(49, int.class, "adIndex", false, "AD_INDEX");
        /**
         * Last ordinal, 50, so the table has 51 columns and bindValues ends at position 51.
         */
        public final static Property Adoption = new Property(50, boolean.class, "adoption", false, "ADOPTION");
    }


    /**
     * Stays null when the one-argument constructor is used; attachEntity then hands null to every
     * entity it attaches.
     */
    public DaoSession daoSession;


    /**
     * Builds the DAO without a session, leaving daoSession unset.
     */
    public DynamicDetailBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Stores the session so attachEntity can pass it on to each entity; the base class also
     * receives it through super.
     */
    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get INTEGER NOT NULL columns and wrapper or object fields get nullable
        // ones, matching bindValues, which always binds primitives and skips null objects. "_id"
        // is INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id, so inserting
        // with feed_mark null lets SQLite pick the key. "ID" is only UNIQUE: SQLite allows many
        // NULLs there, but two rows with the same non-null id break the constraint unless the
        // insert uses a replace conflict mode.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN\" (" +       //
                "\"ID\" INTEGER UNIQUE ," + // 0: id
                "\"CREATED_AT\" TEXT," + // 1: created_at
                "\"RECOMMENDED_AT\" TEXT," + // 2: recommended_at
                "\"UPDATED_AT\" TEXT," + // 3: updated_at
                "\"DELETED_AT\" TEXT," + // 4: deleted_at
                "\"USER_ID\" INTEGER," + // 5: user_id
                "\"FEED_CONTENT\" TEXT," + // 6: feed_content
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 7: feed_from
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 8: feed_digg_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 9: feed_view_count
                "\"FEED_SHARE_COUNT\" INTEGER NOT NULL ," + // 10: feed_share_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 11: feed_comment_count
                "\"FEED_LATITUDE\" TEXT," + // 12: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 13: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 14: feed_geohash
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 15: audit_status
                "\"IS_TOP\" INTEGER NOT NULL ," + // 16: is_top
                "\"IS_HELPER\" INTEGER NOT NULL ," + // 17: is_helper
                "\"_id\" INTEGER PRIMARY KEY ," + // 18: feed_mark
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 19: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 20: has_collect
                "\"AMOUNT\" INTEGER NOT NULL ," + // 21: amount
                "\"LIKES\" TEXT," + // 22: likes
                "\"PAID\" INTEGER NOT NULL ," + // 23: paid
                "\"IMAGES\" TEXT," + // 24: images
                "\"DIGGS\" TEXT," + // 25: diggs
                "\"PAID_NODE\" TEXT," + // 26: paid_node
                "\"USER_INFO_BEAN\" TEXT," + // 27: userInfoBean
                "\"HOT\" INTEGER," + // 28: hot
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 29: isFollowed
                "\"STATE\" INTEGER NOT NULL ," + // 30: state
                "\"SEND_FAIL_MESSAGE\" TEXT," + // 31: sendFailMessage
                "\"TOP\" INTEGER NOT NULL ," + // 32: top
                "\"DIG_USER_INFO_LIST\" TEXT," + // 33: digUserInfoList
                "\"REWARD\" TEXT," + // 34: reward
                "\"VIDEO\" TEXT," + // 35: video
                "\"INDEX\" INTEGER NOT NULL ," + // 36: index
                "\"TOPICS\" TEXT," + // 37: topics
                "\"CATEGORIES\" TEXT," + // 38: categories
                "\"REPOSTABLE_TYPE\" TEXT," + // 39: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 40: repostable_id
                "\"M_LETTER\" TEXT," + // 41: mLetter
                "\"COMMODITY\" TEXT," + // 42: commodity
                "\"QA_TOPIC_ID\" INTEGER NOT NULL ," + // 43: qaTopicId
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 44: qATopicListBean
                "\"KNOWLEDGE\" TEXT," + // 45: knowledge
                "\"INFO_BEAN\" TEXT," + // 46: infoBean
                "\"ACTIVITIES_BEAN\" TEXT," + // 47: activitiesBean
                "\"QA_BEAN\" TEXT," + // 48: qaBean
                "\"AD_INDEX\" INTEGER NOT NULL ," + // 49: adIndex
                "\"ADOPTION\" INTEGER NOT NULL );"); // 50: adoption
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw; passing true
        // turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update from the entity. Positions are
     * one-based, so ordinal n in Properties is bound at n + 1; this order must match the column
     * order in createTable and the offsets in readEntity. The SQLiteStatement overload below must
     * be kept identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicDetailBean entity) {
        // The statement object is reused across entities, and null fields below are skipped rather
        // than bound; clearing first resets every position to NULL, so a null field never keeps
        // the value bound for the previous entity.
        stmt.clearBindings();

        // Nullable fields are bound only when non-null; leaving the position unbound after
        // clearBindings writes SQL NULL, which readEntity reads back as null.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        // Primitive ints are always bound, which keeps the NOT NULL columns satisfied; an unset
        // field is stored as 0.
        stmt.bindLong(8, entity.getFeed_from());
        stmt.bindLong(9, entity.getFeed_digg_count());
        stmt.bindLong(10, entity.getFeed_view_count());
        stmt.bindLong(11, entity.getFeed_share_count());
        stmt.bindLong(12, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        stmt.bindLong(16, entity.getAudit_status());
        stmt.bindLong(17, entity.getIs_top());
        stmt.bindLong(18, entity.getIs_helper());

        // When feed_mark is null, position 19 stays NULL and SQLite assigns a new row id to "_id"
        // on insert; updateKeyAfterInsert then copies that id back into the entity.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(19, feed_mark);
        }
        // Booleans become 1L or 0L because SQLite has no boolean type; readEntity reverses this
        // with getShort(...) != 0, e.g. true is bound as 1, read back as 1, and 1 != 0 gives true.
        stmt.bindLong(20, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(21, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(22, entity.getAmount());

        // Object and list fields are written as the TEXT string their converter produces; a null
        // list leaves the column NULL, whereas an empty list still goes through the converter and
        // is stored as whatever text it returns for empty.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(23, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(24, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(25, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(26, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(27, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(28, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        // Integer unboxes here only after the null check, so a null hot never reaches bindLong.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(29, hot);
        }
        stmt.bindLong(30, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(31, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(32, sendFailMessage);
        }
        stmt.bindLong(33, entity.getTop());

        List<DynamicDigListBean> DigUserInfoList = entity.getDigUserInfoList();
        if (DigUserInfoList != null) {
            stmt.bindString(34, digUserInfoListConverter.convertToDatabaseValue(DigUserInfoList));
        }

        // The entity getter is getReward, while the local variable is named rewardsList; the value
        // is a RewardsCountBean and is serialized as one TEXT value at position 35.
        RewardsCountBean rewardsList = entity.getReward();
        if (rewardsList != null) {
            stmt.bindString(35, rewardConverter.convertToDatabaseValue(rewardsList));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(36, videoConverter.convertToDatabaseValue(video));
        }
        // Position 37 holds the int index field; its column is quoted as "INDEX" in createTable.
        stmt.bindLong(37, entity.getIndex());

        List<CircleListBean> topicList = entity.getTopics();
        if (topicList != null) {
            stmt.bindString(38, topicsConverter.convertToDatabaseValue(topicList));
        }

        List<FeedTypeBean> categoryList = entity.getCategories();
        if (categoryList != null) {
            stmt.bindString(39, categoriesConverter.convertToDatabaseValue(categoryList));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(40, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(41, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(42, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(43, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is a primitive long, so it is always written, at position 44.
        stmt.bindLong(44, entity.getQaTopicId());

        QATopicListBean QATopicListBean = entity.getQATopicListBean();
        if (QATopicListBean != null) {
            stmt.bindString(45, qATopicListBeanConverter.convertToDatabaseValue(QATopicListBean));
        }

        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(46, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(47, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(48, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }
        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(49, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        // The last two positions, 50 and 51, close the layout; position 51 is ordinal 50,
        // adoption.
        stmt.bindLong(50, entity.getAdIndex());
        stmt.bindLong(51, entity.getAdoption() ? 1L : 0L);
    }

    /**
     * The same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement;
     * both must bind the same fields at the same positions, or rows written through one path would
     * read back shifted through readEntity.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicDetailBean entity) {
        // Clears the bindings left by the previous entity, for the same reason as in the other
        // overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        stmt.bindLong(8, entity.getFeed_from());
        stmt.bindLong(9, entity.getFeed_digg_count());
        stmt.bindLong(10, entity.getFeed_view_count());
        stmt.bindLong(11, entity.getFeed_share_count());
        stmt.bindLong(12, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        stmt.bindLong(16, entity.getAudit_status());
        stmt.bindLong(17, entity.getIs_top());
        stmt.bindLong(18, entity.getIs_helper());

        // feed_mark is still bound at 19 here; leaving it null lets SQLite assign the row id on
        // insert.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(19, feed_mark);
        }
        // Booleans are written as 1 or 0 here too, so either path produces rows that readEntity
        // decodes the same way.
        stmt.bindLong(20, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(21, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(22, entity.getAmount());

        // Converter use matches the other overload field for field, so text written through either
        // path decodes with the same converter on read.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(23, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(24, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(25, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(26, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(27, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(28, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(29, hot);
        }
        stmt.bindLong(30, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(31, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(32, sendFailMessage);
        }
        stmt.bindLong(33, entity.getTop());

        List<DynamicDigListBean> DigUserInfoList = entity.getDigUserInfoList();
        if (DigUserInfoList != null) {
            stmt.bindString(34, digUserInfoListConverter.convertToDatabaseValue(DigUserInfoList));
        }

        RewardsCountBean rewardsList = entity.getReward();
        if (rewardsList != null) {
            stmt.bindString(35, rewardConverter.convertToDatabaseValue(rewardsList));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(36, videoConverter.convertToDatabaseValue(video));
        }
        stmt.bindLong(37, entity.getIndex());

        List<CircleListBean> topicList = entity.getTopics();
        if (topicList != null) {
            stmt.bindString(38, topicsConverter.convertToDatabaseValue(topicList));
        }

        List<FeedTypeBean> categoryList = entity.getCategories();
        if (categoryList != null) {
            stmt.bindString(39, categoriesConverter.convertToDatabaseValue(categoryList));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(40, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(41, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(42, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(43, commodityConverter.convertToDatabaseValue(commodity));
        }
        stmt.bindLong(44, entity.getQaTopicId());

        QATopicListBean QATopicListBean = entity.getQATopicListBean();
        if (QATopicListBean != null) {
            stmt.bindString(45, qATopicListBeanConverter.convertToDatabaseValue(QATopicListBean));
        }

        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(46, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(47, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(48, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }
        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(49, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        // adIndex and adoption again close the statement at positions 50 and 51.
        stmt.bindLong(50, entity.getAdIndex());
        stmt.bindLong(51, entity.getAdoption() ? 1L : 0L);
    }

    /**
     * Runs when the base class attaches a loaded or inserted entity; after the base attachment it
     * injects daoSession so the entity can reach other DAOs through the session.
     */
    @Override
    public final void attachEntity(DynamicDetailBean entity) {
        // The base call goes first and keeps the base class's attach handling; only then is the
        // session passed to the entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column, at ordinal 18 shifted by offset, so the base class can look up an
     * entity in its identity scope before building a full object; a NULL "_id" gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18);
    }

    /**
     * Builds a new entity from one cursor row through the 51-argument constructor, in ordinal
     * order. The offset is where this entity's columns start in the row: 0 for a plain select, but
     * larger when other columns come first, e.g. with offset 51 id is read at 51 and feed_mark at
     * 69.
     */
    @Override
    public DynamicDetailBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull before reading, because getLong or getInt on
        // NULL would return 0 and hide the null; primitive columns are read directly since the
        // schema makes them NOT NULL. Converted fields call convertToEntityProperty only on
        // non-null text.
        DynamicDetailBean entity = new DynamicDetailBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // created_at
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recommended_at
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updated_at
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deleted_at
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // user_id
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feed_content
                cursor.getInt(offset + 7), // feed_from
                cursor.getInt(offset + 8), // feed_digg_count
                cursor.getInt(offset + 9), // feed_view_count
                cursor.getInt(offset + 10), // feed_share_count
                cursor.getInt(offset + 11), // feed_comment_count
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // feed_latitude
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // feed_longtitude
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // feed_geohash
                cursor.getInt(offset + 15), // audit_status
                cursor.getInt(offset + 16), // is_top
                cursor.getInt(offset + 17), // is_helper
                cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // feed_mark
                cursor.getShort(offset + 19) != 0, // has_digg
                cursor.getShort(offset + 20) != 0, // has_collect
                cursor.getLong(offset + 21), // amount
                cursor.isNull(offset + 22) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 22)), // likes
                cursor.getShort(offset + 23) != 0, // paid
                cursor.isNull(offset + 24) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 24)), // images
                cursor.isNull(offset + 25) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 25)), // diggs
                cursor.isNull(offset + 26) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 26)), // paid_node
                cursor.isNull(offset + 27) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)), // userInfoBean
                cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // hot
                cursor.getShort(offset + 29) != 0, // isFollowed
                cursor.getInt(offset + 30), // state
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // sendFailMessage
                cursor.getInt(offset + 32), // top
                cursor.isNull(offset + 33) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 33)), // digUserInfoList
                cursor.isNull(offset + 34) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 34)), // reward
                cursor.isNull(offset + 35) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 35)), // video
                cursor.getInt(offset + 36), // index
                cursor.isNull(offset + 37) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 37)), // topics
                cursor.isNull(offset + 38) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 38)), // categories
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // repostable_type
                cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40), // repostable_id
                cursor.isNull(offset + 41) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 41)), // mLetter
                cursor.isNull(offset + 42) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 42)), // commodity
                cursor.getLong(offset + 43), // qaTopicId
                cursor.isNull(offset + 44) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 44)), // qATopicListBean
                cursor.isNull(offset + 45) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 45)), // knowledge
                cursor.isNull(offset + 46) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 46)), // infoBean
                cursor.isNull(offset + 47) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 47)), // activitiesBean
                cursor.isNull(offset + 48) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 48)), // qaBean
                cursor.getInt(offset + 49), // adIndex
                cursor.getShort(offset + 50) != 0 // adoption
        );
        // The entity is returned without being attached; the base class decides whether to cache
        // or attach it.
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the cursor row, with the same offsets
     * and null handling as the constructor-based readEntity; a field whose column is NULL is set
     * to null here, not left unchanged.
     */
    @Override
    public void readEntity(Cursor cursor, DynamicDetailBean entity, int offset) {
        // Same offset + n rule as the other readEntity: the index added to offset is the Property
        // ordinal.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreated_at(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecommended_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleted_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFeed_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeed_from(cursor.getInt(offset + 7));
        entity.setFeed_digg_count(cursor.getInt(offset + 8));
        entity.setFeed_view_count(cursor.getInt(offset + 9));
        entity.setFeed_share_count(cursor.getInt(offset + 10));
        entity.setFeed_comment_count(cursor.getInt(offset + 11));
        entity.setFeed_latitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFeed_longtitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFeed_geohash(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAudit_status(cursor.getInt(offset + 15));
        entity.setIs_top(cursor.getInt(offset + 16));
        entity.setIs_helper(cursor.getInt(offset + 17));
        // The key is set like any other field, so a refreshed entity takes the "_id" stored in the
        // row.
        entity.setFeed_mark(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        // Any non-zero stored value reads as true, matching the 1 or 0 written by bindValues.
        entity.setHas_digg(cursor.getShort(offset + 19) != 0);
        entity.setHas_collect(cursor.getShort(offset + 20) != 0);
        entity.setAmount(cursor.getLong(offset + 21));
        entity.setLikes(cursor.isNull(offset + 22) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setPaid(cursor.getShort(offset + 23) != 0);
        entity.setImages(cursor.isNull(offset + 24) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setDiggs(cursor.isNull(offset + 25) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setPaid_node(cursor.isNull(offset + 26) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setUserInfoBean(cursor.isNull(offset + 27) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        // A NULL hot column stays null instead of becoming 0, so the entity can tell no value from
        // zero.
        entity.setHot(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setIsFollowed(cursor.getShort(offset + 29) != 0);
        entity.setState(cursor.getInt(offset + 30));
        entity.setSendFailMessage(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTop(cursor.getInt(offset + 32));
        entity.setDigUserInfoList(cursor.isNull(offset + 33) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setReward(cursor.isNull(offset + 34) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setVideo(cursor.isNull(offset + 35) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setIndex(cursor.getInt(offset + 36));
        entity.setTopics(cursor.isNull(offset + 37) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setCategories(cursor.isNull(offset + 38) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setRepostable_type(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRepostable_id(cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40));
        entity.setMLetter(cursor.isNull(offset + 41) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 41)));
        entity.setCommodity(cursor.isNull(offset + 42) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        entity.setQaTopicId(cursor.getLong(offset + 43));
        entity.setQATopicListBean(cursor.isNull(offset + 44) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setKnowledge(cursor.isNull(offset + 45) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 45)));
        entity.setInfoBean(cursor.isNull(offset + 46) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 46)));
        entity.setActivitiesBean(cursor.isNull(offset + 47) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 47)));
        entity.setQaBean(cursor.isNull(offset + 48) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 48)));
        entity.setAdIndex(cursor.getInt(offset + 49));
        // Position 50 is the last column, so a cursor must carry at least offset + 51 columns for
        // this method.
        entity.setAdoption(cursor.getShort(offset + 50) != 0);
    }

    /**
     * Called by the base class after an insert with the row id SQLite returned; because "_id" is
     * INTEGER PRIMARY KEY, that row id is the key value, so it is stored into feed_mark and
     * returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(DynamicDetailBean entity, long rowId) {
        // Overwrites feed_mark even when the entity already had one; for a key that was bound, the
        // returned row id equals that same value.
        entity.setFeed_mark(rowId);
        return rowId;
    }

    /**
     * Returns feed_mark as the key; a null entity gives null rather than throwing.
     */
    @Override
    public Long getKey(DynamicDetailBean entity) {
        if (entity != null) {
            return entity.getFeed_mark();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when feed_mark is set; the id field plays no part, so an
     * entity with an id but no feed_mark is reported as keyless.
     */
    @Override
    public boolean hasKey(DynamicDetailBean entity) {
        return entity.getFeed_mark() != null;
    }

    /**
     * Reported as true to the base class, which fits the three-argument readEntity that rewrites
     * an existing instance through its setters.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each converter is created once per DAO and shared by both bindValues overloads and both
     * readEntity methods; the same instance encodes a field on write and decodes it on read, so
     * its text format must stay stable for rows already stored.
     */
    public final DynamicDetailBean.LikeBeanConvert likesConverter = new DynamicDetailBean.LikeBeanConvert();
    public final DynamicDetailBean.ImagesBeansVonvert imagesConverter = new DynamicDetailBean.ImagesBeansVonvert();
    public final DynamicDetailBean.IntegerParamsConverter diggsConverter = new DynamicDetailBean.IntegerParamsConverter();
    /**
     * Handles paid_node, stored as TEXT at ordinal 26 and bound at position 27.
     */
    public final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
    /**
     * Handles userInfoBean at ordinal 27; its text is what the UserInfoBean Property queries
     * compare against.
     */
    public final UserInfoBeanConvert userInfoBeanConverter = new UserInfoBeanConvert();
    /**
     * Handles digUserInfoList, a list of DynamicDigListBean stored as a single TEXT value.
     */
    public final DynamicDetailBean.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBean.DynamicDigListBeanConverter();
    /**
     * Handles reward, a single RewardsCountBean rather than a list, at ordinal 34.
     */
    public final DynamicDetailBean.RewardCountBeanConverter rewardConverter = new DynamicDetailBean.RewardCountBeanConverter();
    public final DynamicDetailBean.VideoConverter videoConverter = new DynamicDetailBean.VideoConverter();
    /**
     * Handles topics: a list of CircleListBean is stored under the TOPICS column.
     */
    public final CircleListConvert topicsConverter = new CircleListConvert();
    /**
     * Handles categories, a list of FeedTypeBean stored under the CATEGORIES column.
     */
    public final FeedTypeListConvert categoriesConverter = new FeedTypeListConvert();
    /**
     * Handles mLetter, a Letter stored in the M_LETTER column at ordinal 41.
     */
    public final LetterConvert mLetterConverter = new LetterConvert();
    /**
     * Handles commodity, a GoodsBean stored in the COMMODITY column at ordinal 42.
     */
    public final GoodsBeanConvert commodityConverter = new GoodsBeanConvert();
    /**
     * Handles qATopicListBean, stored in the Q_ATOPIC_LIST_BEAN column at ordinal 44.
     */
    public final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();
    /**
     * Handles knowledge, a KownledgeBean stored at ordinal 45.
     */
    public final KnowledgeBeanConvert knowledgeConverter = new KnowledgeBeanConvert();
    /**
     * Handles infoBean, stored at ordinal 46.
     */
    public final InfoBeanConvert infoBeanConverter = new InfoBeanConvert();
    /**
     * Handles activitiesBean, stored at ordinal 47.
     */
    public final ActivitiesBeanConvert activitiesBeanConverter = new ActivitiesBeanConvert();
    /**
     * Handles qaBean, the last converted field, at ordinal 48.
     */
    public final QABeanConvert qaBeanConverter = new QABeanConvert();

}
