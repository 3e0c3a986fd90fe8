package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The answer to a daily check-in: the points it gave.
 */
public class CheckInBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Points this check-in gave; 0 when the answer leaves the field out.
     */
    private long get_integral;

    public long getGet_integral() {
        return get_integral;
    }
}
