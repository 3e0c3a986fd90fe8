/*
 * Carries the state of one account screen: two rates as strings, long amounts for interest,
 * extractable, real extractable and balance, display texts, two int flags, an int status and its
 * tip. Every field is public with a matching getter and setter that stores or returns it
 * unchanged, and two constants name status values.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

public class PensionCurrentBean implements Serializable {

    /**
     * Both rates stay strings, so they are shown as given; arithmetic with the long amounts below
     * needs a parse first.
     */
    public String annual_interest_rate;
    public String rate;
    public long interest;
    public String content;
    /**
     * extractable and real_extractable are separate longs; nothing here ties one to the other or
     * to pension_balance, so each is used as received.
     */
    public long extractable;
    public long real_extractable;
    public String button;
    public String name;
    public String rule;
    public String description;
    /**
     * Int flags rather than booleans; STATUS_AUTHED names the value 1, and any other number is
     * just an int here.
     */
    public int is_auth;
    public int status;
    public String toast;
    /**
     * The name is kept as it stands in the accessors too, getIs_cannel and setIs_cannel, so
     * renaming the field alone would leave them out of step.
     */
    public int is_cannel;
    public String status_tip;
    public long pension_balance;
    public String text;

    public String getAnnual_interest_rate() {
        return annual_interest_rate;
    }

    public String getButton() {
        return button;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public long getExtractable() {
        return extractable;
    }

    public long getInterest() {
        return interest;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getIs_cannel() {
        return is_cannel;
    }

    public String getName() {
        return name;
    }

    public long getPension_balance() {
        return pension_balance;
    }

    public String getRate() {
        return rate;
    }

    public long getReal_extractable() {
        return real_extractable;
    }

    public String getRule() {
        return rule;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_tip() {
        return status_tip;
    }

    public String getText() {
        return text;
    }

    public String getToast() {
        return toast;
    }

    public void setAnnual_interest_rate(String annual_interest_rate) {
        this.annual_interest_rate = annual_interest_rate;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtractable(long extractable) {
        this.extractable = extractable;
    }

    public void setInterest(long interest) {
        this.interest = interest;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_cannel(int is_cannel) {
        this.is_cannel = is_cannel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPension_balance(long pension_balance) {
        this.pension_balance = pension_balance;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReal_extractable(long real_extractable) {
        this.real_extractable = real_extractable;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_tip(String status_tip) {
        this.status_tip = status_tip;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    /**
     * Both constants here equal 1, so a 1 reads the same for either; which field it came from
     * decides the meaning.
     */
    public static final int STATUS_WITHDRAW = 1;  // 活期取消申请
    /**
     * No method here compares is_auth or status with these constants.
     */
    public static final int STATUS_AUTHED = 1;  // 活期已认证
}
