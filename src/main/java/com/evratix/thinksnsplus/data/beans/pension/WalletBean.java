/*
 * Carries a long balance and an int is_auth flag, both public and passed through plain getters and
 * setters.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * 钱包
 */

public class WalletBean implements Serializable {
    /**
     * A long, so values past the int limit still fit.
     */
    public long balance;
    public int is_auth;

    public long getBalance() {
        return balance;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }
}
