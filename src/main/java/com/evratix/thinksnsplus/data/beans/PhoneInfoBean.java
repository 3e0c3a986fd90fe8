/*
 * Pairs a phone number with the masked form that is shown in its place.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any field change breaks reading older serialized copies.
 */
public class PhoneInfoBean implements Serializable {
    public String phone;
    public String hidden_phone;//隐藏后展示的号码

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHidden_phone() {
        return hidden_phone;
    }

    public void setHidden_phone(String hidden_phone) {
        this.hidden_phone = hidden_phone;
    }
}
