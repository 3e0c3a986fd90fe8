/*
 * Carries one invited friend's name, phone, avatar and creation time as read-only strings, since
 * the class has no setters or filling constructor.
 */
package com.evratix.thinksnsplus.data.beans.invite;

import java.io.Serializable;

/**
 * A friend the user invited.
 */
public class InviteBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String phone;
    private String avatar;
    private String create_time;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }
}
