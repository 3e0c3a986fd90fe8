/*
 * Holds one user's profile text, counters, verification, points and follow flags, filled by Gson,
 * by the DAO's column constructor or by a Parcel. The bean moves between screens either through
 * Java serialization or through Parcel. The three Convert classes give BaseGsonConvert the class
 * that each nested object (verified, extra, currency) is parsed back into. writeToParcel and the
 * Parcel constructor must stay in step: every field is written and read in the same order with
 * matching types, so a new field needs a line in both.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.BaseGsonConvert;

import java.io.Serializable;

/**
 * A user as the app shows and caches it. user_id is the key. currency holds the user's points;
 * signing in adds to its sum in the cached copy. follower: the signed-in user follows this user;
 * following: this user follows the signed-in user.
 */
public class UserInfoBean implements Serializable, Parcelable {

    /**
     * A fixed value lets serialized copies still load after compatible class changes; changing it
     * makes older serialized copies unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * This is a boxed Long so that a user known only by name can have a null id; the writeValue
     * and readValue calls in the parcel code keep that null.
     */
    private Long user_id;
    private String name;
    private int sex;
    private String intro;
    private int is_auth;
    private int is_helper;
    private String level_img_url;
    private Avatar avatar;
    private UserInfoBean.VerifiedBean verified;
    private UserInfoBean.ExtraBean extra;
    private IntegrationBean currency;
    private boolean follower;
    private boolean following;

    public UserInfoBean() {
    }

    /**
     * A user known only by name, as a tapped name link in a dynamic produces.
     */
    public UserInfoBean(String name) {
        // Every other field stays at its default: null for the id and objects, 0 for the numbers,
        // and false for both follow flags.
        this.name = name;
    }

    /**
     * The constructor UserInfoBeanDao.readEntity calls, one argument per column in column order.
     */
    public UserInfoBean(Long user_id,
            String name,
            int sex,
            String intro,
            int is_auth,
            int is_helper,
            String level_img_url,
            Avatar avatar,
            UserInfoBean.VerifiedBean verified,
            UserInfoBean.ExtraBean extra,
            IntegrationBean currency,
            boolean follower,
            boolean following) {
        this.user_id = user_id;
        this.name = name;
        this.sex = sex;
        this.intro = intro;
        this.is_auth = is_auth;
        this.is_helper = is_helper;
        this.level_img_url = level_img_url;
        this.avatar = avatar;
        this.verified = verified;
        this.extra = extra;
        this.currency = currency;
        this.follower = follower;
        this.following = following;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getIs_helper() {
        return is_helper;
    }

    public void setIs_helper(int is_helper) {
        this.is_helper = is_helper;
    }

    public String getLevel_img_url() {
        return level_img_url;
    }

    public void setLevel_img_url(String level_img_url) {
        this.level_img_url = level_img_url;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public UserInfoBean.VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(UserInfoBean.VerifiedBean verified) {
        this.verified = verified;
    }

    public UserInfoBean.ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoBean.ExtraBean extra) {
        this.extra = extra;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    /**
     * Returns the same field as isFollower, and getFollowing likewise matches isFollowing, so
     * either accessor form reads the same value.
     */
    public boolean getFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public boolean getFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollower() {
        return follower;
    }

    public boolean isFollowing() {
        return following;
    }

    /**
     * Verification of the user: status 1 means verified; slogan and type are shown next to the name.
     */
    public static class VerifiedBean implements Serializable {
        public static final long serialVersionUID = 1L;

        private int status;
        private String slogan;
        private String type;

        public int getStatus() {
            return status;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The user's counters shown on the profile page.
     */
    public static class ExtraBean implements Serializable {
        public static final long serialVersionUID = 1L;

        private int followers_count;
        private int followings_count;
        private int likes_count;
        private int feeds_count;

        public int getFollowers_count() {
            return followers_count;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public int getFeeds_count() {
            return feeds_count;
        }
    }

    /**
     * Passes VerifiedBean.class so that BaseGsonConvert knows which type to rebuild; ExtraConvert
     * and CurrencyConvert do the same for ExtraBean and IntegrationBean.
     */
    public static class VerifiedConvert extends BaseGsonConvert<VerifiedBean> {
        public VerifiedConvert() {
            super(VerifiedBean.class);
        }
    }

    public static class ExtraConvert extends BaseGsonConvert<ExtraBean> {
        public ExtraConvert() {
            super(ExtraBean.class);
        }
    }

    public static class CurrencyConvert extends BaseGsonConvert<IntegrationBean> {
        public CurrencyConvert() {
            super(IntegrationBean.class);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeLong so that a null user_id survives; it writes a
        // type tag first, which readValue uses to restore null or a Long.
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeInt(this.sex);
        dest.writeString(this.intro);
        dest.writeInt(this.is_auth);
        dest.writeInt(this.is_helper);
        dest.writeString(this.level_img_url);
        // The nested objects go through Java serialization inside the parcel, so their types must
        // be Serializable; a null field is written and read back as null.
        dest.writeSerializable(this.avatar);
        dest.writeSerializable(this.verified);
        dest.writeSerializable(this.extra);
        dest.writeSerializable(this.currency);
        // Each flag goes in as one byte, 1 for true and 0 for false; readByte() != 0 in the
        // constructor turns it back into a boolean.
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserInfoBean(Parcel in) {
        // Long's class loader is enough for readValue to rebuild a boxed Long, including the null
        // case.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.sex = in.readInt();
        this.intro = in.readString();
        this.is_auth = in.readInt();
        this.is_helper = in.readInt();
        this.level_img_url = in.readString();
        // Each cast assumes the writer put exactly this type in this slot; if the field order
        // drifts from writeToParcel, the result is a ClassCastException or swapped values here.
        this.avatar = (Avatar) in.readSerializable();
        this.verified = (UserInfoBean.VerifiedBean) in.readSerializable();
        this.extra = (UserInfoBean.ExtraBean) in.readSerializable();
        this.currency = (IntegrationBean) in.readSerializable();
        this.follower = in.readByte() != 0;
        this.following = in.readByte() != 0;
    }

    /**
     * Android calls CREATOR to rebuild UserInfoBean objects from a Parcel through the protected
     * constructor, and to make typed arrays of them.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
