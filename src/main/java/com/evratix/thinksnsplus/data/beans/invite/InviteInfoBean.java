/*
 * Groups invite-page data: title, rule and code strings, two long balances, an invite count and a
 * list of tip lines, readable and writable through public fields or plain accessors with no checks
 * on any value.
 */
package com.evratix.thinksnsplus.data.beans.invite;

import java.io.Serializable;
import java.util.ArrayList;

public class InviteInfoBean implements Serializable {

    public String title;
    public String rule;
    public String invite_code;
    /**
     * Both balances are longs while invite_num is an int; nothing here keeps any of them
     * non-negative.
     */
    public long pension_balance;
    public long foodstamp_balance;
    /**
     * The getter hands back this same list and the setter stores the caller's list, so a change
     * made through either one is seen by the bean and by every other holder of that list.
     */
    public ArrayList<String> tips;
    public int invite_num;

    public long getFoodstamp_balance() {
        return foodstamp_balance;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public long getPension_balance() {
        return pension_balance;
    }

    public String getRule() {
        return rule;
    }

    public ArrayList<String> getTips() {
        return tips;
    }

    public String getTitle() {
        return title;

    }

    public void setFoodstamp_balance(long foodstamp_balance) {
        this.foodstamp_balance = foodstamp_balance;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setInvite_num(int invite_num) {
        this.invite_num = invite_num;
    }

    public void setPension_balance(long pension_balance) {
        this.pension_balance = pension_balance;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTips(ArrayList<String> tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
