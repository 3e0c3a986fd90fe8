package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * One search keyword saved to the history of a search mode (type). create_time is the
 * last time the keyword was searched, in milliseconds.
 */
public class SearchHistoryBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null until inserted; SearchHistoryBeanDao then sets it to the new row id.
     */
    private Long id;
    private String content;
    /**
     * Primitive and stored NOT NULL; with content it makes up the indexed lookup.
     */
    private int type;
    /**
     * Primitive, so an unset time is 0, not null, and is still written to the NOT NULL column.
     */
    private long create_time;

    public SearchHistoryBean() {
    }

    /**
     * The constructor SearchHistoryBeanDao.readEntity calls, one argument per column in column order.
     */
    public SearchHistoryBean(Long id,
            String content,
            int type,
            long create_time) {
        this.id = id;
        this.content = content;
        this.type = type;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
