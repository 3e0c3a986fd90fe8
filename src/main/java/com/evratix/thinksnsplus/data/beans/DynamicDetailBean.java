/*
 * Carries one dynamic and the data shown with it along three paths. The full constructor rebuilds
 * it from a cached row, and Gson builds it from server JSON through the no-arg constructor,
 * setting fields directly. writeToParcel and the Parcel constructor move it through an Android
 * Parcel. Java serialization also applies, with daoSession kept out as transient. The parcel path
 * writes and reads every field, comments included, in one fixed sequence, so a field added on one
 * side must be added on the other at the same place. The nested converter classes give Gson the
 * exact types of the list and object fields that are stored as text.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.BaseGsonConvert;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic (feed post). feed_mark is the key of its cached row; id is the server's id.
 * adIndex is -1 for a dynamic and the index of an ad for an ad page. The object fields are stored
 * as JSON text through the converters below and in data_convert.
 */
public class DynamicDetailBean implements Serializable, Parcelable {

    /**
     * Fixed so a serialized dynamic stays readable by a build with compatible fields instead of
     * failing on a computed id mismatch.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Boxed fields such as this Long and hot can be null and are parcelled with writeValue, which
     * keeps null; primitive fields default to 0 or false.
     */
    private Long id;
    private String created_at;
    private String recommended_at;
    private String updated_at;
    private String deleted_at;
    private Long user_id;
    private String feed_content;
    private int feed_from;
    private int feed_digg_count;
    private int feed_view_count;
    private int feed_share_count;
    private int feed_comment_count;
    private String feed_latitude;
    private String feed_longtitude;
    private String feed_geohash;
    private int audit_status;
    private int is_top;
    private int is_helper;
    private Long feed_mark;
    private boolean has_digg;
    private boolean has_collect;
    private long amount;
    private List<DynamicLikeBean> likes;
    private boolean paid;
    private List<ImagesBean> images;
    private List<Integer> diggs;
    private PaidNote paid_node;
    /**
     * Gson reads the user from either a "userInfoBean" or a "user" key, and writes it back under
     * "userInfoBean".
     */
    @SerializedName(value = "userInfoBean", alternate = {"user"})
    private UserInfoBean userInfoBean;
    private Integer hot;
    private boolean isFollowed;
    private int state;
    private String sendFailMessage;
    private int top;
    private List<DynamicDigListBean> digUserInfoList;
    private RewardsCountBean reward;
    private Video video;
    private int index;
    private List<CircleListBean> topics;
    private List<FeedTypeBean> categories;
    private String repostable_type;
    private Long repostable_id;
    private Letter mLetter;
    private GoodsBean commodity;
    /**
     * A primitive long, so it is 0 rather than null when never set, and it goes through the parcel
     * with writeLong.
     */
    private long qaTopicId;
    private QATopicListBean qATopicListBean;
    private KownledgeBean knowledge;
    private InfoBean infoBean;
    private ActivitiesBean activitiesBean;
    private QABean qaBean;
    /**
     * The -1 default holds only for the no-arg constructor, and for Gson when the JSON has no such
     * key; the full and Parcel constructors overwrite it with the value they read.
     */
    private int adIndex = -1;
    private boolean adoption;
    /**
     * The comments shown with the dynamic; they travel with the object (JSON, parcel) but are not
     * stored in its row.
     */
    private List<DynamicCommentBean> comments;

    /**
     * Set by the DAO when the entity is loaded or inserted; null for an entity built by hand or
     * parsed from JSON.
     */
    private transient DaoSession daoSession;

    /**
     * Gson uses this constructor when it builds a dynamic from JSON, so field initializers such as
     * adIndex = -1 run and keys missing from the JSON keep those defaults.
     */
    public DynamicDetailBean() {
    }

    /**
     * The constructor DynamicDetailBeanDao.readEntity calls, one argument per column in column order.
     */
    public DynamicDetailBean(Long id,
            String created_at,
            String recommended_at,
            String updated_at,
            String deleted_at,
            Long user_id,
            String feed_content,
            int feed_from,
            int feed_digg_count,
            int feed_view_count,
            int feed_share_count,
            int feed_comment_count,
            String feed_latitude,
            String feed_longtitude,
            String feed_geohash,
            int audit_status,
            int is_top,
            int is_helper,
            Long feed_mark,
            boolean has_digg,
            boolean has_collect,
            long amount,
            List<DynamicLikeBean> likes,
            boolean paid,
            List<ImagesBean> images,
            List<Integer> diggs,
            PaidNote paid_node,
            UserInfoBean userInfoBean,
            Integer hot,
            boolean isFollowed,
            int state,
            String sendFailMessage,
            int top,
            List<DynamicDigListBean> digUserInfoList,
            RewardsCountBean reward,
            Video video,
            int index,
            List<CircleListBean> topics,
            List<FeedTypeBean> categories,
            String repostable_type,
            Long repostable_id,
            Letter mLetter,
            GoodsBean commodity,
            long qaTopicId,
            QATopicListBean qATopicListBean,
            KownledgeBean knowledge,
            InfoBean infoBean,
            ActivitiesBean activitiesBean,
            QABean qaBean,
            int adIndex,
            boolean adoption) {
        // comments and daoSession are not parameters: comments stays null for an entity built
        // here, and daoSession is set afterwards through __setDaoSession.
        this.id = id;
        this.created_at = created_at;
        this.recommended_at = recommended_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_id = user_id;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.feed_digg_count = feed_digg_count;
        this.feed_view_count = feed_view_count;
        this.feed_share_count = feed_share_count;
        this.feed_comment_count = feed_comment_count;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.audit_status = audit_status;
        this.is_top = is_top;
        this.is_helper = is_helper;
        this.feed_mark = feed_mark;
        this.has_digg = has_digg;
        this.has_collect = has_collect;
        this.amount = amount;
        this.likes = likes;
        this.paid = paid;
        this.images = images;
        this.diggs = diggs;
        this.paid_node = paid_node;
        this.userInfoBean = userInfoBean;
        this.hot = hot;
        this.isFollowed = isFollowed;
        this.state = state;
        this.sendFailMessage = sendFailMessage;
        this.top = top;
        this.digUserInfoList = digUserInfoList;
        this.reward = reward;
        this.video = video;
        this.index = index;
        this.topics = topics;
        this.categories = categories;
        this.repostable_type = repostable_type;
        this.repostable_id = repostable_id;
        this.mLetter = mLetter;
        this.commodity = commodity;
        this.qaTopicId = qaTopicId;
        this.qATopicListBean = qATopicListBean;
        this.knowledge = knowledge;
        this.infoBean = infoBean;
        this.activitiesBean = activitiesBean;
        this.qaBean = qaBean;
        this.adIndex = adIndex;
        this.adoption = adoption;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRecommended_at() {
        return recommended_at;
    }

    public void setRecommended_at(String recommended_at) {
        this.recommended_at = recommended_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public int getFeed_share_count() {
        return feed_share_count;
    }

    public void setFeed_share_count(int feed_share_count) {
        this.feed_share_count = feed_share_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public String getFeed_latitude() {
        return feed_latitude;
    }

    public void setFeed_latitude(String feed_latitude) {
        this.feed_latitude = feed_latitude;
    }

    public String getFeed_longtitude() {
        return feed_longtitude;
    }

    public void setFeed_longtitude(String feed_longtitude) {
        this.feed_longtitude = feed_longtitude;
    }

    public String getFeed_geohash() {
        return feed_geohash;
    }

    public void setFeed_geohash(String feed_geohash) {
        this.feed_geohash = feed_geohash;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_helper() {
        return is_helper;
    }

    public void setIs_helper(int is_helper) {
        this.is_helper = is_helper;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    /**
     * Both this and isHas_digg read has_digg, so a change to the field has to keep the two in
     * step.
     */
    public boolean getHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public boolean getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<DynamicLikeBean> getLikes() {
        return likes;
    }

    public void setLikes(List<DynamicLikeBean> likes) {
        this.likes = likes;
    }

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<Integer> getDiggs() {
        return diggs;
    }

    public void setDiggs(List<Integer> diggs) {
        this.diggs = diggs;
    }

    public PaidNote getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(PaidNote paid_node) {
        this.paid_node = paid_node;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public Integer getHot() {
        return hot;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSendFailMessage() {
        return sendFailMessage;
    }

    public void setSendFailMessage(String sendFailMessage) {
        this.sendFailMessage = sendFailMessage;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    public void setDigUserInfoList(List<DynamicDigListBean> digUserInfoList) {
        this.digUserInfoList = digUserInfoList;
    }

    public RewardsCountBean getReward() {
        return reward;
    }

    public void setReward(RewardsCountBean reward) {
        this.reward = reward;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<CircleListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<CircleListBean> topics) {
        this.topics = topics;
    }

    public List<FeedTypeBean> getCategories() {
        return categories;
    }

    public void setCategories(List<FeedTypeBean> categories) {
        this.categories = categories;
    }

    public String getRepostable_type() {
        return repostable_type;
    }

    public void setRepostable_type(String repostable_type) {
        this.repostable_type = repostable_type;
    }

    public Long getRepostable_id() {
        return repostable_id;
    }

    public void setRepostable_id(Long repostable_id) {
        this.repostable_id = repostable_id;
    }

    public Letter getMLetter() {
        return mLetter;
    }

    public void setMLetter(Letter mLetter) {
        this.mLetter = mLetter;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public long getQaTopicId() {
        return qaTopicId;
    }

    public void setQaTopicId(long qaTopicId) {
        this.qaTopicId = qaTopicId;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }

    public void setActivitiesBean(ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    public void setQaBean(QABean qaBean) {
        this.qaBean = qaBean;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public boolean getAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    /**
     * Keeps the list passed in, not a copy, so later changes to that list show here; comments is
     * parcelled and serialized with the dynamic.
     */
    public void setComments(List<DynamicCommentBean> comments) {
        this.comments = comments;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // daoSession is transient and never written to the parcel, so a copy rebuilt by either
        // path has none until this is called again.
        this.daoSession = daoSession;
    }

    /**
     * Kotlin reads and writes this as isHas_digg.
     */
    public boolean isHas_digg() {
        return has_digg;
    }

    /**
     * One image of a dynamic.
     */
    public static class ImagesBean implements Serializable {
        /**
         * Serializable because writeList stores a list element that is not Parcelable through Java
         * serialization, and because serializing the dynamic writes its images too.
         */
        public static final long serialVersionUID = 1L;
    }

    /**
     * The video of a video dynamic: url is where it plays from, resource the uploaded file when
     * there is one, cover its cover image and coverlocal the path of a cover made on this device.
     */
    public static class Video implements Serializable {
        /**
         * Serializable because writeToParcel stores it with writeSerializable; its Avatar fields
         * are serialized along with it, so Avatar has to serialize as well.
         */
        public static final long serialVersionUID = 1L;

        /**
         * These fields have getters only; Gson and Java deserialization set them directly.
         */
        private String url;
        private String coverlocal;
        private Avatar cover;
        private Avatar resource;

        public String getUrl() {
            return url;
        }

        public String getCoverlocal() {
            return coverlocal;
        }

        public Avatar getCover() {
            return cover;
        }

        public Avatar getResource() {
            return resource;
        }
    }

    /**
     * The anonymous TypeToken subclass keeps List<DynamicLikeBean> with its element type, so Gson
     * rebuilds DynamicLikeBean elements rather than generic maps.
     */
    public static class LikeBeanConvert extends BaseGsonConvert<List<DynamicLikeBean>> {
        public LikeBeanConvert() {
            super(new TypeToken<List<DynamicLikeBean>>() {
            }.getType());
        }
    }

    /**
     * Same pattern for the images list, keeping ImagesBean as the element type.
     */
    public static class ImagesBeansVonvert extends BaseGsonConvert<List<ImagesBean>> {
        public ImagesBeansVonvert() {
            super(new TypeToken<List<ImagesBean>>() {
            }.getType());
        }
    }

    /**
     * Keeps Integer as the element type, so JSON [3, 5] comes back as the Integers 3 and 5; an
     * untyped list would give the Doubles 3.0 and 5.0.
     */
    public static class IntegerParamsConverter extends BaseGsonConvert<List<Integer>> {
        public IntegerParamsConverter() {
            super(new TypeToken<List<Integer>>() {
            }.getType());
        }
    }

    /**
     * Keeps DynamicDigListBean as the element type of the stored list.
     */
    public static class DynamicDigListBeanConverter extends BaseGsonConvert<List<DynamicDigListBean>> {
        public DynamicDigListBeanConverter() {
            super(new TypeToken<List<DynamicDigListBean>>() {
            }.getType());
        }
    }

    /**
     * A plain class has no type arguments to lose, so its Class object is enough here, unlike the
     * list converters.
     */
    public static class RewardCountBeanConverter extends BaseGsonConvert<RewardsCountBean> {
        public RewardCountBeanConverter() {
            super(RewardsCountBean.class);
        }
    }

    /**
     * The nested Video is a plain class too, so its Class object is passed.
     */
    public static class VideoConverter extends BaseGsonConvert<Video> {
        public VideoConverter() {
            super(Video.class);
        }
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id comes back as null;
        // writeLong could not mark null.
        dest.writeValue(this.id);
        dest.writeString(this.created_at);
        dest.writeString(this.recommended_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeValue(this.user_id);
        dest.writeString(this.feed_content);
        dest.writeInt(this.feed_from);
        dest.writeInt(this.feed_digg_count);
        dest.writeInt(this.feed_view_count);
        dest.writeInt(this.feed_share_count);
        dest.writeInt(this.feed_comment_count);
        dest.writeString(this.feed_latitude);
        dest.writeString(this.feed_longtitude);
        dest.writeString(this.feed_geohash);
        dest.writeInt(this.audit_status);
        dest.writeInt(this.is_top);
        dest.writeInt(this.is_helper);
        dest.writeValue(this.feed_mark);
        // Each boolean takes one byte, 1 or 0; the reader turns any nonzero byte back into true.
        dest.writeByte(this.has_digg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_collect ? (byte) 1 : (byte) 0);
        dest.writeLong(this.amount);
        // writeList writes the size and then each element through writeValue; a null list writes a
        // marker that readArrayList turns back into null.
        dest.writeList(this.likes);
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        dest.writeList(this.images);
        dest.writeList(this.diggs);
        // writeParcelable writes the class name before the object, so the reader must pass a class
        // loader that can load that class; a null field reads back as null.
        dest.writeParcelable(this.paid_node, flags);
        dest.writeParcelable(this.userInfoBean, flags);
        dest.writeValue(this.hot);
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
        dest.writeString(this.sendFailMessage);
        dest.writeInt(this.top);
        dest.writeList(this.digUserInfoList);
        // writeSerializable stores Java-serialized bytes, so RewardsCountBean and everything it
        // references must be Serializable.
        dest.writeSerializable(this.reward);
        dest.writeSerializable(this.video);
        dest.writeInt(this.index);
        dest.writeList(this.topics);
        dest.writeList(this.categories);
        dest.writeString(this.repostable_type);
        dest.writeValue(this.repostable_id);
        dest.writeSerializable(this.mLetter);
        dest.writeParcelable(this.commodity, flags);
        dest.writeLong(this.qaTopicId);
        dest.writeSerializable(this.qATopicListBean);
        dest.writeSerializable(this.knowledge);
        dest.writeSerializable(this.infoBean);
        dest.writeParcelable(this.activitiesBean, flags);
        dest.writeSerializable(this.qaBean);
        dest.writeInt(this.adIndex);
        dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        // comments is written last and read last; a new field must go at the same position on both
        // sides, or every value after it is read from the wrong bytes.
        dest.writeList(this.comments);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    protected DynamicDetailBean(Parcel in) {
        // readValue returns what writeValue wrote, a Long or null, and the cast restores the field
        // type.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        this.recommended_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_content = in.readString();
        this.feed_from = in.readInt();
        this.feed_digg_count = in.readInt();
        this.feed_view_count = in.readInt();
        this.feed_share_count = in.readInt();
        this.feed_comment_count = in.readInt();
        this.feed_latitude = in.readString();
        this.feed_longtitude = in.readString();
        this.feed_geohash = in.readString();
        this.audit_status = in.readInt();
        this.is_top = in.readInt();
        this.is_helper = in.readInt();
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        // A byte of 1 written for true is read back as true here; 0 gives false.
        this.has_digg = in.readByte() != 0;
        this.has_collect = in.readByte() != 0;
        this.amount = in.readLong();
        // readArrayList returns an untyped ArrayList, which the unchecked annotation covers; the
        // class loader passed is used to load the element classes.
        this.likes = in.readArrayList(DynamicLikeBean.class.getClassLoader());
        this.paid = in.readByte() != 0;
        this.images = in.readArrayList(ImagesBean.class.getClassLoader());
        this.diggs = in.readArrayList(Integer.class.getClassLoader());
        // The class loader has to match the type written at this position, here PaidNote.
        this.paid_node = in.readParcelable(PaidNote.class.getClassLoader());
        this.userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.hot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFollowed = in.readByte() != 0;
        this.state = in.readInt();
        this.sendFailMessage = in.readString();
        this.top = in.readInt();
        this.digUserInfoList = in.readArrayList(DynamicDigListBean.class.getClassLoader());
        // Reads the Java-serialized object written at this position and casts it back to its field
        // type.
        this.reward = (RewardsCountBean) in.readSerializable();
        this.video = (Video) in.readSerializable();
        this.index = in.readInt();
        this.topics = in.readArrayList(CircleListBean.class.getClassLoader());
        this.categories = in.readArrayList(FeedTypeBean.class.getClassLoader());
        this.repostable_type = in.readString();
        this.repostable_id = (Long) in.readValue(Long.class.getClassLoader());
        this.mLetter = (Letter) in.readSerializable();
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.qaTopicId = in.readLong();
        this.qATopicListBean = (QATopicListBean) in.readSerializable();
        this.knowledge = (KownledgeBean) in.readSerializable();
        this.infoBean = (InfoBean) in.readSerializable();
        this.activitiesBean = in.readParcelable(ActivitiesBean.class.getClassLoader());
        this.qaBean = (QABean) in.readSerializable();
        // Restores the value written, so a parcelled dynamic keeps -1 and an ad keeps its index.
        this.adIndex = in.readInt();
        this.adoption = in.readByte() != 0;
        // Last read, matching the last write; null if a null list was written.
        this.comments = in.readArrayList(DynamicCommentBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild a dynamic: createFromParcel runs
     * the Parcel constructor, and newArray gives the typed array used when an array of dynamics is
     * read.
     */
    public static final Creator<DynamicDetailBean> CREATOR = new Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            return new DynamicDetailBean(source);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };
}
