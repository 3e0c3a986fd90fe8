/*
 * Holds sign-in state: whether today is signed, a day count, tomorrow's reward, a viewed flag and
 * a list of per-day SignInfo entries, each pairing an int day with a long value. STATUS_VIEWED
 * names the value 1.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;
import java.util.ArrayList;

public class SignBean implements Serializable {

    public int is_sign;
    public int sign_day;
    /**
     * A long, the same type as SignInfo.value, so the two compare without conversion.
     */
    public long tomorrow_reward;
    /**
     * is_sign and is_view are ints; STATUS_VIEWED names 1 and no method here compares either flag
     * with it.
     */
    public int is_view;
    /**
     * SignInfo is Serializable, so a SignBean with a non-empty list can be serialized.
     */
    public ArrayList<SignInfo> list;

    public int getIs_sign() {
        return is_sign;
    }

    public int getIs_view() {
        return is_view;
    }

    public ArrayList<SignInfo> getList() {
        return list;
    }

    public int getSign_day() {
        return sign_day;
    }

    public long getTomorrow_reward() {
        return tomorrow_reward;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }

    public void setList(ArrayList<SignInfo> list) {
        this.list = list;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    public void setTomorrow_reward(long tomorrow_reward) {
        this.tomorrow_reward = tomorrow_reward;
    }

    /**
     * Static, so entries can be built and serialized on their own; day is an int and value a long,
     * with no check on either.
     */
    public static class SignInfo implements Serializable {

        public int day;
        public long value;

        public int getDay() {
            return day;
        }

        public long getValue() {
            return value;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setValue(long value) {
            this.value = value;
        }
    }

    public static final int STATUS_VIEWED = 1;  // 已查看
}
