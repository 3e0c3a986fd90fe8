/*
 * Holds a minimum amount, a balance and a list of Options, each Options being one choice with
 * name, id, text and two int flags. The outer bean stores the list as given, so its order and
 * contents are those set by the caller.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;
import java.util.ArrayList;

public class PensionFixedBean implements Serializable {

    /**
     * Both amounts are longs; nothing here checks that pension_balance reaches min_amount, so that
     * comparison is left to the user of the bean.
     */
    public long min_amount;
    public long pension_balance;
    /**
     * The getter returns this list itself, so adding or removing entries through it changes the
     * bean.
     */
    public ArrayList<Options> options;

    public long getMin_amount() {
        return min_amount;
    }

    public ArrayList<Options> getOptions() {
        return options;
    }

    public long getPension_balance() {
        return pension_balance;
    }

    public void setMin_amount(long min_amount) {
        this.min_amount = min_amount;
    }

    public void setOptions(ArrayList<Options> options) {
        this.options = options;
    }

    public void setPension_balance(long pension_balance) {
        this.pension_balance = pension_balance;
    }

    /**
     * Options is Serializable so that a PensionFixedBean with a non-empty options list can be
     * serialized.
     */
    public static class Options implements Serializable {

        public String name;
        public int id;
        public String content;

        /**
         * is_hot and is_open are ints; STATE_NO and STATE_YES below name 0 and 1, and any other
         * number matches neither.
         */
        public int is_hot;

        public String description;
        public int is_open;

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getIs_open() {
            return is_open;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Declared inside Options, so from outside they are reached as
         * PensionFixedBean.Options.STATE_NO and STATE_YES.
         */
        public static final int STATE_NO = 0; // 否
        public static final int STATE_YES = 1; // 是
    }
}
