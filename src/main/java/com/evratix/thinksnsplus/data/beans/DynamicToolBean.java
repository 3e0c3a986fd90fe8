package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Cached DynamicToolBean row. Only its key is mapped: no code in the app reads or writes any other
 * property of it yet.
 */
public class DynamicToolBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null until inserted. DynamicToolBeanDao.updateKeyAfterInsert fills it with the rowid SQLite
     * assigned.
     */
    private Long id;

    public DynamicToolBean() {
    }

    /**
     * The constructor DynamicToolBeanDao.readEntity calls, one argument per column in column order.
     */
    public DynamicToolBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
