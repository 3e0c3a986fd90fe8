/*
 * Holds a knowledge item as read-only data: there are no setters and only an empty constructor, so
 * the app cannot change an item after it is built. It shares its fields with SendKownledgeBean,
 * except id, which only it has, and author_id, which only the request has.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * A knowledge item: its title and whether it is split into chapters.
 */
public class KownledgeBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * A primitive long, so an item without an id reads as 0 rather than null.
     */
    private long id;
    private String title;
    private String subtitle;
    private String intro;
    private String cover;
    private int category_id;
    private int price;
    private int score;
    private int status;
    private boolean chapters_enabled;

    public KownledgeBean() {
    }

    public String getTitle() {
        return title;
    }

    public boolean isChapters_enabled() {
        return chapters_enabled;
    }

    public long getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public String getCover() {
        return cover;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }
}
