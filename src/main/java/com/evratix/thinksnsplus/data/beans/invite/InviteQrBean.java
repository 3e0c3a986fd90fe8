/*
 * Pairs an invite code with a QR code URL string; both are public and also reachable through plain
 * getters and setters that do no checks.
 */
package com.evratix.thinksnsplus.data.beans.invite;

import java.io.Serializable;

public class InviteQrBean implements Serializable {

    public String invite_code;
    public String qrcode_url;

    public String getInvite_code() {
        return invite_code;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }
}
