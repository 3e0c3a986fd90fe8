package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * Cached KownCategorysBean row. Only its key is mapped: no code in the app reads or writes any other
 * property of it yet.
 */
public class KownCategorysBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Boxed, so the key can be null.
     */
    private Long id;
    /** Not stored in the cache table. */
    private String name;

    public KownCategorysBean() {
    }

    /**
     * The constructor KownCategorysBeanDao.readEntity calls, one argument per column in column order.
     */
    public KownCategorysBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Null for a bean read back from the cache, since that constructor sets only id.
     */
    public String getName() {
        return name;
    }
}
