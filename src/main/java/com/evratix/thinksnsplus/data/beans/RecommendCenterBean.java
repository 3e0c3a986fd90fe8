package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An app of the recommend center: its logo, name, description, download link, and the reward line
 * shown when it is a hot app (is_hot == 1).
 */
public class RecommendCenterBean implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String logo;
    private String name;
    private String title;
    private String description;
    private String down_url;
    /**
     * Primitive, so it is 0 when never set, which is not the hot value 1.
     */
    private int is_hot;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDown_url() {
        return down_url;
    }

    public int getIs_hot() {
        return is_hot;
    }
}
