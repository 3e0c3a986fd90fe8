package com.evratix.baseproject.impl.photoselector;

import java.io.Serializable;

/**
 * A picked image: where it is on the device.
 */
public class ImageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the picker's content Uri as text, not a file path.
     */
    private String imgUrl;

    public ImageBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
