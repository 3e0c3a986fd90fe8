package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * What the send-dynamic screen starts with: where the dynamic belongs, its type (0 with picked
 * photos, 1 text and images), the photos picked before, and the video of a video draft.
 */
public class SendDynamicDataBean implements Serializable {

    /**
     * Serialized copies read back only while this stays 1L; changing it makes older copies fail to
     * load.
     */
    private static final long serialVersionUID = 1L;

    private int dynamicBelong;
    private int dynamicType;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show up here too.
     */
    private List<ImageBean> dynamicPrePhotos;
    private VideoInfo videoInfo;

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /** The video file of a video dynamic. */
    public static class VideoInfo implements Serializable {

        /**
         * The nested class has its own version id because it is serialized along with the outer
         * bean.
         */
        private static final long serialVersionUID = 1L;

        private String path;

        public String getPath() {
            return path;
        }
    }
}
