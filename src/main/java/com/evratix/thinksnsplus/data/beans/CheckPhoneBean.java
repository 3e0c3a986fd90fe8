package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Whether the signed-in user has a phone bound, and which (hidden).
 */
public class CheckPhoneBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public int is_bind;
    public String hidden_phone;

    public boolean isBind() {
        // Only the value 1 counts as bound; 0 or any other value reads as not bound.
        return is_bind == 1;
    }

    public String getHidden_phone() {
        return hidden_phone;
    }
}
