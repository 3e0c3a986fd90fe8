package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The forwarded original of a dynamic: its id, the author name and content shown, its type
 * ("feeds", ...) and dynamic_type ("dynamic_word", ...), and whether the original was deleted.
 */
public class Letter implements Serializable {

    /**
     * Kept fixed so serialized Letters stay readable after compatible class changes.
     */
    public static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String content;
    private String type;
    private String dynamic_type;
    /**
     * Primitive, so false unless set, unlike the String fields, which default to null.
     */
    private boolean deleted;

    public Letter() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
