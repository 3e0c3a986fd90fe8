package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A pushed message: the text shown in the notification, its type ("notification:...") and the
 * extras JSON the notification tap reads.
 */
public class JpushMessageBean implements Serializable {

    /**
     * Fixed so serialized messages stay readable after compatible changes to the class.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Null until stored; JpushMessageBeanDao.updateKeyAfterInsert then sets the row id.
     */
    private Long id;
    private String message;
    /**
     * Stored in one TEXT column exactly as given.
     */
    private String extras;
    private String type;

    public JpushMessageBean() {
    }

    /**
     * The constructor JpushMessageBeanDao.readEntity calls, one argument per column in column order.
     */
    public JpushMessageBean(Long id,
            String message,
            String extras,
            String type) {
        this.id = id;
        this.message = message;
        this.extras = extras;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
