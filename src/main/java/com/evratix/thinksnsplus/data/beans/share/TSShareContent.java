/*
 * A mutable holder, filled field by field through setters before a share and read back through
 * getters. Nothing is checked or derived, so unset fields stay null, or 0 for type. It implements
 * neither Serializable nor Parcelable, so it cannot go into an Intent or Bundle as it stands.
 */
package com.evratix.thinksnsplus.data.beans.share;

import android.graphics.Bitmap;

/**
 * What a share carries: the item's type and id, its title, text, image, web address and mini
 * program page.
 */
public class TSShareContent {

    private int type;
    /**
     * Boxed, so it stays null when unset, while type defaults to 0.
     */
    private Long resourceId;
    private String title;
    private String content;
    private String url;
    private String path;
    private Bitmap bitmap;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
