/*
 * Holds one summary: total, locked balance and balance as longs, display texts, a rule and its
 * URL, content and an int limit_act. Each field is public with a getter and setter that pass it
 * through unchanged.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

public class PensionMyBean implements Serializable {


    /**
     * total, lock_pension_balance and pension_balance are set one by one; nothing here makes total
     * equal the other two added, so each value is shown as received.
     */
    public long total;
    public String name;
    public long lock_pension_balance;
    public String description;
    public String button;
    public String text;
    public String rule;
    public long pension_balance;
    /**
     * An int read and written as is; no constant in this class names its values.
     */
    public int limit_act;
    public String content;

    /**
     * A separate string from rule, so one can be set without the other and either may be null.
     */
    public String rule_url;

    public String getButton() {
        return button;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public int getLimit_act() {
        return limit_act;
    }

    public long getLock_pension_balance() {
        return lock_pension_balance;
    }

    public String getName() {
        return name;
    }

    public long getPension_balance() {
        return pension_balance;
    }

    public String getRule() {
        return rule;
    }

    public String getRule_url() {
        return rule_url;
    }

    public String getText() {
        return text;
    }

    public long getTotal() {
        return total;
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

    public void setLimit_act(int limit_act) {
        this.limit_act = limit_act;
    }

    public void setLock_pension_balance(long lock_pension_balance) {
        this.lock_pension_balance = lock_pension_balance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPension_balance(long pension_balance) {
        this.pension_balance = pension_balance;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
