package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A circle (topic group) a dynamic belongs to: its id, name and logo.
 */
public class CircleListBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; the DAO then sets it to the assigned row id.
     */
    private Long id;
    private String name;
    /**
     * Kept in a single text column through AvatarConvert, not as separate url, width and height
     * columns.
     */
    private Avatar logo;

    public CircleListBean() {
    }

    /**
     * The constructor CircleListBeanDao.readEntity calls, one argument per column in column order.
     */
    public CircleListBean(Long id,
            String name,
            Avatar logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getLogo() {
        return logo;
    }

    public void setLogo(Avatar logo) {
        this.logo = logo;
    }
}
