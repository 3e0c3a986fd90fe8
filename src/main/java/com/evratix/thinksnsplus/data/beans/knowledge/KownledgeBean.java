package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * A knowledge item: its title and whether it is split into chapters.
 */
public class KownledgeBean implements Serializable {

    public static final long serialVersionUID = 1L;

    private String title;
    private boolean chapters_enabled;

    public KownledgeBean() {
    }

    public String getTitle() {
        return title;
    }

    public boolean isChapters_enabled() {
        return chapters_enabled;
    }
}
