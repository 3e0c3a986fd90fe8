/*
 * Carries one notice as five read-only strings: title, short introduction, full content, a url and
 * its creation time, which is kept as text rather than parsed into a date.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * A system notice.
 */
public class NoticeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String introduction;
    private String content;
    private String url;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getCreated_at() {
        return created_at;
    }
}
