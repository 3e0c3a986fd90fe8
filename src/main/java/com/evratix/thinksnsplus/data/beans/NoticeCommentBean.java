/*
 * Holds one comment notice, filled from JSON by Gson and passed between Android components as a
 * Parcelable. The @SerializedName alternates let one field take either of two key spellings, so
 * payloads that say id, body, target_user or reply_user fill the same fields as comment_id,
 * comment_content, feed_user_id and reply_to_user_id. writeToParcel and the Parcel constructor
 * must handle the parent's state first and then these eleven fields in one fixed order. CREATOR is
 * what Android calls to rebuild instances from a Parcel.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.BaseListBean;

public class NoticeCommentBean extends BaseListBean implements Parcelable {

    /**
     * Boxed Long, like feed_mark and comment_mark, so a missing key stays null instead of 0; the
     * parcel code keeps that null by using writeValue and readValue.
     */
    @SerializedName(value = "comment_id", alternate = "id")
    public Long comment_id;
    public Long feed_mark;
    public Long comment_mark;
    public String created_at;
    public String updated_at;
    @SerializedName(value = "comment_content", alternate = "body")
    public String comment_content;
    @SerializedName(value = "feed_user_id", alternate = "target_user")
    public long feed_user_id;
    public long user_id;
    @SerializedName("user")
    public UserInfoBean commentUser;
    @SerializedName(value = "reply_to_user_id", alternate = "reply_user")
    public long reply_to_user_id;
    @SerializedName("reply")
    public UserInfoBean replyUser;


    /**
     * Gives Gson and other callers a way to build an empty instance, apart from the Parcel
     * constructor.
     */
    public NoticeCommentBean() {
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    public String getComment_content() {
        return comment_content;
    }

    public Long getComment_id() {
        return comment_id;
    }

    public Long getComment_mark() {
        return comment_mark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public long getFeed_user_id() {
        return feed_user_id;
    }

    public UserInfoBean getReplyUser() {
        return replyUser;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setCommentUser(UserInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_mark(Long comment_mark) {
        this.comment_mark = comment_mark;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public void setFeed_user_id(long feed_user_id) {
        this.feed_user_id = feed_user_id;
    }

    public void setReplyUser(UserInfoBean replyUser) {
        this.replyUser = replyUser;
    }

    public void setReply_to_user_id(long reply_to_user_id) {
        this.reply_to_user_id = reply_to_user_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, and the Parcel constructor calls super(in) first for the
        // same reason; moving either call would shift every later read onto the wrong bytes.
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag with the value, which lets a null Long round-trip;
        // readValue in the constructor relies on that tag.
        dest.writeValue(this.comment_id);
        dest.writeValue(this.feed_mark);
        dest.writeValue(this.comment_mark);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.comment_content);
        dest.writeLong(this.feed_user_id);
        dest.writeLong(this.user_id);
        // The order is interleaved: commentUser sits between user_id and reply_to_user_id, and the
        // constructor reads them in exactly that sequence.
        dest.writeParcelable(this.commentUser, flags);
        dest.writeLong(this.reply_to_user_id);
        dest.writeParcelable(this.replyUser, flags);
    }

    public NoticeCommentBean(Parcel in) {
        super(in);
        // Each read mirrors the write at the same position, so a new field has to be added at the
        // same place in both methods.
        this.comment_id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.comment_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.comment_content = in.readString();
        this.feed_user_id = in.readLong();
        this.user_id = in.readLong();
        // UserInfoBean's class loader is passed so readParcelable can find that class's CREATOR.
        this.commentUser = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.reply_to_user_id = in.readLong();
        this.replyUser = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to recreate beans and arrays of them; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<NoticeCommentBean> CREATOR = new Creator<NoticeCommentBean>() {
        @Override
        public NoticeCommentBean createFromParcel(Parcel source) {
            return new NoticeCommentBean(source);
        }

        @Override
        public NoticeCommentBean[] newArray(int size) {
            return new NoticeCommentBean[size];
        }
    };


}
