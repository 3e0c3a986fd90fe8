/*
 * Bundles one food stamp offer, the status of exchanging it, a pension string, a rule URL and a
 * long balance. The nested FoodStamp carries the stamp's own id, rule, name and description, and
 * STATUS_CONVERTED names one status value; all fields are public with plain accessors.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

public class FoodStampBean implements Serializable {


    /**
     * FoodStamp implements Serializable, so this bean can be serialized while foodstamp is non-null.
     */
    public FoodStamp foodstamp;
    /**
     * An int code; STATUS_CONVERTED below names the value 1, and any other number falls outside
     * what this class names.
     */
    public int status;
    /**
     * A string here while foodstamp_balance is a long, so the two can't be added without parsing
     * this one first.
     */
    public String pension;
    public String status_tip;
    public String rule_url;
    public long foodstamp_balance;

    public FoodStamp getFoodstamp() {
        return foodstamp;
    }

    public long getFoodstamp_balance() {
        return foodstamp_balance;
    }

    public String getPension() {
        return pension;
    }

    public String getRule_url() {
        return rule_url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_tip() {
        return status_tip;
    }

    public void setFoodstamp(FoodStamp foodstamp) {
        this.foodstamp = foodstamp;
    }

    public void setFoodstamp_balance(long foodstamp_balance) {
        this.foodstamp_balance = foodstamp_balance;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_tip(String status_tip) {
        this.status_tip = status_tip;
    }

    /**
     * Static, so it can be built and serialized without an enclosing FoodStampBean; its fields are
     * independent of the outer bean's status and balance.
     */
    public static class FoodStamp implements Serializable {
        public int id;
        public String rule;
        public String name;
        public String description;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRule() {
            return rule;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    /**
     * Value 1; no method here compares status with it.
     */
    public static final int STATUS_CONVERTED = 1;  // 可兑换状态

}
