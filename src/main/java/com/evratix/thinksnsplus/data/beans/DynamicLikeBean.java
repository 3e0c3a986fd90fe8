package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A like on a dynamic. Nothing in the app reads a like's fields yet.
 */
public class DynamicLikeBean implements Serializable {

    /**
     * Kept fixed so serialized instances still read back after the class changes.
     */
    public static final long serialVersionUID = 1L;

    public DynamicLikeBean() {
    }
}
