/*
 * Carries the bound Alipay account and the holder's name as read-only strings; being Serializable,
 * it can go into an Intent or Bundle.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * The Alipay account bound for withdrawals.
 */
public class AliPayBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String account;
    private String name;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
