package com.evratix.thinksnsplus.data.beans.infomation;

import java.io.Serializable;

/**
 * A news item, shown by its title.
 */
public class InfoBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null unless filled from outside; there is no setter.
     */
    private String title;

    public InfoBean() {
    }

    public String getTitle() {
        return title;
    }
}
