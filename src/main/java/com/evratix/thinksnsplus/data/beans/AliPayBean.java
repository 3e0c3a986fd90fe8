package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The signed-in user's Alipay account details: the verified name, ID number and phone, the
 * account and whether it is bound (1 bound).
 */
public class AliPayBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * There are no setters: the fields are filled only by reflection, such as JSON parsing, so a
     * renamed field stops being filled.
     */
    private String name;
    private String id_card_no;
    private String phone;
    private String account;
    private int is_bind;

    public String getName() {
        return name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccount() {
        return account;
    }

    public int getIs_bind() {
        return is_bind;
    }
}
