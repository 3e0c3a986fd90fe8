/*
 * Describes a pension card: card number, level as both text and an int, balance, invite count,
 * verification flag and progress index, plus a list of Member entries. It is a plain Serializable
 * holder whose getters and setters only read and write the public fields, so callers may also use
 * the fields directly. No serialVersionUID is declared, so the runtime derives one from the class
 * shape, and any field change stops earlier serialized copies from loading.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class PensionCardBean implements Serializable {
    public String pension_card_no;
    /**
     * pension_level is text and pension_level_int is a number; nothing here keeps the two in step.
     */
    public String pension_level;
    public long pension_balance;//余额
    public int inviter_count;//邀请人数
    public int pension_level_int;//用户等级
    public int is_auth;//是否进行了实名认证
    public int level_index;//进度
    public String id_card_no;
    public String created_at;

    public String name;

    /**
     * Stays null until set or filled, and getMember returns this same list rather than a copy, so
     * edits through it change the card.
     */
    public List<Member> member;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPension_card_no() {
        return pension_card_no;
    }

    public void setPension_card_no(String pension_card_no) {
        this.pension_card_no = pension_card_no;
    }

    public String getPension_level() {
        return pension_level;
    }

    public void setPension_level(String pension_level) {
        this.pension_level = pension_level;
    }

    public long getPension_balance() {
        return pension_balance;
    }

    public void setPension_balance(long pension_balance) {
        this.pension_balance = pension_balance;
    }

    public int getInviter_count() {
        return inviter_count;
    }

    public void setInviter_count(int inviter_count) {
        this.inviter_count = inviter_count;
    }

    public int getPension_level_int() {
        return pension_level_int;
    }

    public void setPension_level_int(int pension_level_int) {
        this.pension_level_int = pension_level_int;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getLevel_index() {
        return level_index;
    }

    public void setLevel_index(int level_index) {
        this.level_index = level_index;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    /**
     * Must be Serializable because the member list is serialized along with the card; a
     * non-serializable element would fail with NotSerializableException. Being static, it carries
     * no hidden reference to an outer card.
     */
    public static class Member implements Serializable {

        public int id;
        public String name;
        public String title;
        public int level;
        public int invite_num;
        public String member_img;
        public String bg_img;
        public String bg_back_img;
        /**
         * Holds several lines of text per member as a list rather than one string; it is null
         * unless it is filled.
         */
        public List<String> description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public String getMember_img() {
            return member_img;
        }

        public void setMember_img(String member_img) {
            this.member_img = member_img;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getBg_back_img() {
            return bg_back_img;
        }

        public void setBg_back_img(String bg_back_img) {
            this.bg_back_img = bg_back_img;
        }

        public List<String> getDescription() {
            return description;
        }

        public void setDescription(List<String> description) {
            this.description = description;
        }


    }
}
