/*
 * Describes one withdrawal screen state: a status with its tip, an int fee, text fields, two lists
 * of OptionBean choices and two int flags. Setters store values as given with no checks, and
 * STATUS_ENABLE is the one status value the class names.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提现渠道
 */

public class ExtraOptionBean implements Serializable {

    public int status;
    public String status_tip;
    public int fee;
    public String precaution;
    public String text;
    /**
     * Both lists hold OptionBean, which is Serializable, so the whole bean can be serialized; the
     * getters return the stored lists themselves rather than copies.
     */
    public ArrayList<OptionBean> list;
    /**
     * Plain ints rather than booleans, so any int value, not only 0 or 1, can be stored here.
     */
    public int is_bind;
    public int is_certification;
    public ArrayList<OptionBean> belong_member;

    public ArrayList<OptionBean> getBelong_member() {
        return belong_member;
    }

    public int getFee() {
        return fee;
    }

    public String getPrecaution() {
        return precaution;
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

    public ArrayList<OptionBean> getList() {
        return list;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setBelong_member(ArrayList<OptionBean> belong_member) {
        this.belong_member = belong_member;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setPrecaution(String precaution) {
        this.precaution = precaution;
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

    public void setList(ArrayList<OptionBean> list) {
        this.list = list;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    /**
     * Value 1; no method in this class reads it, so comparing it with status is left to the code
     * that uses the bean.
     */
    public static final int STATUS_ENABLE = 1;//开启状态


}
