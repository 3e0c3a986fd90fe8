package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A feed category (the home page shows one tab title per type). Cached so the titles are there
 * before the network answers.
 */
public class FeedTypeBean implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after compatible changes to the class.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; FeedTypeBeanDao then sets it to the SQLite row id.
     */
    private Long id;
    private String name;

    public FeedTypeBean() {
    }

    /**
     * The constructor FeedTypeBeanDao.readEntity calls, one argument per column in column order.
     */
    public FeedTypeBean(Long id,
            String name) {
        this.id = id;
        this.name = name;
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
}
