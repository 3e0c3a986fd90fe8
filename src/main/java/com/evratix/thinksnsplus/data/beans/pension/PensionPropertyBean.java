/*
 * Holds one balance change as read-only fields: a name, the creation time as text, the direction
 * code and the amount.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * A change of the current pension balance: type 1 in, 2 out.
 */
public class PensionPropertyBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String created_at;
    /**
     * Only 1 and 2 are named; the class itself accepts any int and checks nothing.
     */
    private int type;
    private long amount;

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getType() {
        return type;
    }

    public long getAmount() {
        return amount;
    }
}
