package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * A row of a list that the server pages: the list screens page by row count or by the last row's id.
 */
public class BaseListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The id a next page starts after; rows without their own id page by count. */
    public Long getMaxId() {
        return 0L;
    }
}
