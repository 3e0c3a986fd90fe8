/*
 * Holds one reward entry: a long amount, currency and reward names, a mission id, a mark and a
 * creation time, all public and passed through plain getters and setters.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

public class RewardBean implements Serializable {

    /**
     * The only number; every other field is a string, including mission_id, so ids are compared
     * with equals.
     */
    public long amount;
    public String currency_name;
    public String name;
    public String mission_id;
    /**
     * Kept as received; no method here reads or checks it.
     */
    public String mark;
    public String reward_name;
    public String created_at;

    public long getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getMark() {
        return mark;
    }

    public String getMission_id() {
        return mission_id;
    }

    public String getName() {
        return name;
    }

    public String getReward_name() {
        return reward_name;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMission_id(String mission_id) {
        this.mission_id = mission_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }
}
