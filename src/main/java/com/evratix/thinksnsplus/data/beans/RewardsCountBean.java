package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The reward totals of a dynamic. Nothing in the app reads them yet.
 */
public class RewardsCountBean implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    public RewardsCountBean() {
    }
}
