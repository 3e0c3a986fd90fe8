package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Cached TagCategoryBean row. Only its key is mapped: no code in the app reads or writes any other
 * property of it yet.
 */
public class TagCategoryBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null before insert; SQLite assigns the id and the DAO copies it in afterwards.
     */
    private Long id;

    public TagCategoryBean() {
    }

    /**
     * The constructor TagCategoryBeanDao.readEntity calls, one argument per column in column order.
     */
    public TagCategoryBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
