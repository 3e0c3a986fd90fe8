package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Cached SendDynamicDataBeanV2 row. Only its key is mapped: no code in the app reads or writes any other
 * property of it yet.
 */
public class SendDynamicDataBeanV2 implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Boxed so that null means not inserted yet; the DAO then binds no key and SQLite supplies the
     * id.
     */
    private Long id;

    public SendDynamicDataBeanV2() {
    }

    /**
     * The constructor SendDynamicDataBeanV2Dao.readEntity calls, one argument per column in column order.
     */
    public SendDynamicDataBeanV2(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
