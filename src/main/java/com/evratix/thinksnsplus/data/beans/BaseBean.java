package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A server answer that carries only its message.
 */
public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the server's answer has no message field.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
