/*
 * Built with setters alone and never read back through this class, since it has no getters. Each
 * setter stores its argument unchanged, with no range or null checks. Fields left unset keep their
 * defaults: 0, false or null.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * The body of a create or edit knowledge request: price in fen, score in gold.
 */
public class SendKownledgeBean {

    private int author_id;
    private int category_id;
    private String title;
    private String subtitle;
    private String intro;
    private String cover;
    /**
     * A whole number of fen, so 12.50 yuan is set as 1250.
     */
    private int price;
    private int score;
    /**
     * The same flag KownledgeBean reports through isChapters_enabled.
     */
    private boolean chapters_enabled;
    private int status;

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setChapters_enabled(boolean chapters_enabled) {
        this.chapters_enabled = chapters_enabled;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
