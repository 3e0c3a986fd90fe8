package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Cached NewWalletBean row. Only its key is mapped: no code in the app reads or writes any other
 * property of it yet.
 */
public class NewWalletBean implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; the DAO then sets it to the new row id.
     */
    private Long id;

    public NewWalletBean() {
    }

    /**
     * The constructor NewWalletBeanDao.readEntity calls, one argument per column in column order.
     */
    public NewWalletBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
