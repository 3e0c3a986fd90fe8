/*
 * Holds four settings as public fields with matching getters and setters, and builds a three-line
 * text form of them; it is Serializable and has no transient fields, so each field takes part in
 * Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.im;

import java.io.Serializable;

public class IMConfig implements Serializable{
    public int    imUid;
    public String token;
    public String userSign;
    public String web_socket_authority;


    public int getImUid() {
        return imUid;
    }

    public String getToken() {
        return token;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getWeb_socket_authority() {
        return web_socket_authority;
    }

    public void setImUid(int imUid) {
        this.imUid = imUid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public void setWeb_socket_authority(String web_socket_authority) {
        this.web_socket_authority = web_socket_authority;
    }

    @Override
    public String toString() {
        // Joins imUid, token and web_socket_authority with newlines and leaves userSign out; a
        // null field prints as "null", so imUid 7, token "abc" and no authority give
        // "7\nabc\nnull".
        return imUid + "\n" + token + "\n" + web_socket_authority;
    }
}
