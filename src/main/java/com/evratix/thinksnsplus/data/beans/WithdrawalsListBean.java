package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Cached WithdrawalsListBean row. Only its key is mapped: no code in the app reads or writes any other
 * property of it yet.
 */
public class WithdrawalsListBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Stays null until the row is inserted. WithdrawalsListBeanDao then sets it to the generated
     * row id, and hasKey reports false before that.
     */
    private Long id;

    public WithdrawalsListBean() {
    }

    /**
     * The constructor WithdrawalsListBeanDao.readEntity calls, one argument per column in column order.
     */
    public WithdrawalsListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
