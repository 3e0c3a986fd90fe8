/*
 * Holds a sign-in result (token, refresh token, expiry value, user id and profile), readable only
 * through getters; nothing here sets the fields.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The signed-in session the server issues: its token, refresh token and user.
 */
public class AuthBean implements Serializable {

    /**
     * Fixed so serialized instances still read back after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private String token;
    private String refresh_token;
    private long expires;
    private long user_id;
    private UserInfoBean user;

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
