package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/**
 * One option of goods being ordered (a size, a colour, a way to pay): its id and name.
 */
public class GoodsOptionBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * The no-arg constructor leaves id at 0 and name null.
     */
    private long id;
    private String name;

    public GoodsOptionBean() {
    }

    public GoodsOptionBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
