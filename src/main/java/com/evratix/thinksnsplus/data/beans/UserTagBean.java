package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user tag, shown by its name in the profile's tag flow.
 */
public class UserTagBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null until the tag is inserted. UserTagBeanDao then sets it to the row id, and hasKey
     * reports false while it is null.
     */
    private Long id;
    private String tagName;

    public UserTagBean() {
    }

    /**
     * The constructor UserTagBeanDao.readEntity calls, one argument per column in column order.
     */
    public UserTagBean(Long id,
            String tagName) {
        this.id = id;
        this.tagName = tagName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
