/*
 * Holds one dynamic comment as a mutable object that DynamicCommentBeanDao fills through the full
 * constructor or the setters and reads back through the getters. The nested reply list and the two
 * users live in memory as objects; NewReplyConvert and the user converter in the DAO turn them
 * into JSON text for their columns and back.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.source.local.data_convert.BaseGsonConvert;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a dynamic. comment_mark is the key: a comment written here gets a mark made of the
 * user id and the time, and the same mark goes to the server with it. feed_mark ties the comment
 * to its dynamic. state says whether a comment written here has reached the server yet.
 */
public class DynamicCommentBean implements Serializable {

    /**
     * Fixed so a serialized comment stays readable by a build with compatible fields instead of
     * failing on a computed id mismatch.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Sending states of a comment written on this device; a comment from the server is sent.
     */
    public static final int SEND_ERROR = 0;
    public static final int SEND_ING = 1;
    public static final int SEND_SUCCESS = 2;

    /**
     * Stored in its own ID column but is not the row key; the DAO keys rows by comment_mark, so id
     * may be null in a cached row.
     */
    private Long id;
    /**
     * Primary key of the cached row: the DAO binds it to _id and, when it is null on insert,
     * writes the rowid SQLite chose back here.
     */
    private Long comment_mark;
    private Long feed_mark;
    private long user_id;
    private long reply_to_user_id;
    private String comment_content;
    private String created_at;
    private int like_count;
    private int is_like;
    /**
     * Defaults to sent, so a comment built through the no-arg constructor counts as delivered
     * unless a caller changes it.
     */
    private int state = SEND_SUCCESS;
    private boolean isPlusMain;
    private int new_reply_count;
    /**
     * Replies are comments of the same type, so the list can nest; it is saved as one JSON text
     * inside the parent's row, not as rows of their own.
     */
    private List<DynamicCommentBean> new_reply;
    /**
     * Both users are stored as JSON text in the comment's row, so a cached comment keeps the user
     * data as it was when saved.
     */
    private UserInfoBean commentUser;
    private UserInfoBean replyUser;

    /**
     * Leaves every field at its default: nulls, zeros, isPlusMain false and state SEND_SUCCESS.
     */
    public DynamicCommentBean() {
    }

    /**
     * The constructor DynamicCommentBeanDao.readEntity calls, one argument per column in column order.
     */
    public DynamicCommentBean(Long id,
            Long comment_mark,
            Long feed_mark,
            long user_id,
            long reply_to_user_id,
            String comment_content,
            String created_at,
            int like_count,
            int is_like,
            int state,
            boolean isPlusMain,
            int new_reply_count,
            List<DynamicCommentBean> new_reply,
            UserInfoBean commentUser,
            UserInfoBean replyUser) {
        this.id = id;
        this.comment_mark = comment_mark;
        this.feed_mark = feed_mark;
        this.user_id = user_id;
        this.reply_to_user_id = reply_to_user_id;
        this.comment_content = comment_content;
        this.created_at = created_at;
        this.like_count = like_count;
        this.is_like = is_like;
        this.state = state;
        this.isPlusMain = isPlusMain;
        this.new_reply_count = new_reply_count;
        this.new_reply = new_reply;
        this.commentUser = commentUser;
        this.replyUser = replyUser;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getComment_mark() {
        return comment_mark;
    }

    public void setComment_mark(Long comment_mark) {
        this.comment_mark = comment_mark;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public void setReply_to_user_id(long reply_to_user_id) {
        this.reply_to_user_id = reply_to_user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Named with get rather than is; the DAO calls getIsPlusMain, so renaming it means changing
     * the DAO too.
     */
    public boolean getIsPlusMain() {
        return isPlusMain;
    }

    public void setIsPlusMain(boolean isPlusMain) {
        this.isPlusMain = isPlusMain;
    }

    public int getNew_reply_count() {
        return new_reply_count;
    }

    public void setNew_reply_count(int new_reply_count) {
        this.new_reply_count = new_reply_count;
    }

    public List<DynamicCommentBean> getNew_reply() {
        return new_reply;
    }

    public void setNew_reply(List<DynamicCommentBean> new_reply) {
        this.new_reply = new_reply;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(UserInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    public UserInfoBean getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(UserInfoBean replyUser) {
        this.replyUser = replyUser;
    }

    /**
     * The anonymous TypeToken subclass keeps the full List<DynamicCommentBean> type, so Gson turns
     * each JSON element back into a DynamicCommentBean rather than a generic map; the DAO uses it
     * for the NEW_REPLY column.
     */
    public static class NewReplyConvert extends BaseGsonConvert<List<DynamicCommentBean>> {
        public NewReplyConvert() {
            super(new TypeToken<List<DynamicCommentBean>>() {
            }.getType());
        }
    }
}
