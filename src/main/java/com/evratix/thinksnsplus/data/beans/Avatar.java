package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An uploaded image as the API describes it: where it is and its size in pixels. Used for a
 * user's avatar, a circle's logo and a video's cover.
 */
public class Avatar implements Serializable {

    public static final long serialVersionUID = 1L;

    private String url;
    private int width;
    private int height;

    public Avatar() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
