package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The server's answer to a report: the report made and its message.
 */
public class ReportResultBean implements Serializable {
    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so it reads as 0 when the answer carries no id.
     */
    private long id;
    private String type;
    private String reason;
    private String message;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }
}
