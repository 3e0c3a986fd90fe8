/*
 * Describes one selectable withdrawal option: its name, string id, level and int amount, plus
 * invite and sign-in targets with progress counts and text describing each. Values are public and
 * stored as given by the setters, with no checks between related fields.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * 提现渠道选项
 */

public class OptionBean implements Serializable {

    public String name;
    public int is_new_exclusive;
    /**
     * invite_num pairs with has_invite_num and sign_day with has_sign_day; nothing here keeps a
     * progress count at or below its target, so showing 3 of 5 invites needs both fields read.
     */
    public int invite_num;
    public int has_invite_num;
    public int level;
    /**
     * The id is a string, not an int like the other numeric-looking fields, so compare it with
     * equals, not ==.
     */
    public String id;
    public int sign_day;
    public int has_sign_day;
    public String invite_description;
    public String sign_description;
    /**
     * An int, unlike the long amounts in other beans of this package.
     */
    public int amount;

    public int getAmount() {
        return amount;
    }

    public int getHas_invite_num() {
        return has_invite_num;
    }

    public int getHas_sign_day() {
        return has_sign_day;
    }

    public String getId() {
        return id;
    }

    public String getInvite_description() {
        return invite_description;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public int getLevel() {
        return level;
    }

    public int getSign_day() {
        return sign_day;
    }

    public String getSign_description() {
        return sign_description;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setHas_invite_num(int has_invite_num) {
        this.has_invite_num = has_invite_num;
    }

    public void setHas_sign_day(int has_sign_day) {
        this.has_sign_day = has_sign_day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_description(String invite_description) {
        this.invite_description = invite_description;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    public void setSign_description(String sign_description) {
        this.sign_description = sign_description;
    }

    public int getIs_new_exclusive() {
        return is_new_exclusive;
    }

    public String getName() {
        return name;
    }

    public void setIs_new_exclusive(int is_new_exclusive) {
        this.is_new_exclusive = is_new_exclusive;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Value 1; no method here checks is_new_exclusive against it.
     */
    public static final int IS_NEW = 1; // 新用户专享
}
