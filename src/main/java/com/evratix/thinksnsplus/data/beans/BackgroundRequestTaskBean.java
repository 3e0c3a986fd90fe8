package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A request queued to run in the background (for example the share-task report): the HTTP
 * method and the API path relative to the base address. Stored so a queued request survives a
 * restart.
 */
public class BackgroundRequestTaskBean implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null until the task is inserted; the DAO then writes the row id SQLite assigned here.
     */
    private Long id;
    private String method;
    private String path;

    public BackgroundRequestTaskBean() {
    }

    /**
     * A task for the given HTTP method ("GET", "POST", "PUT", ...); the path is set afterwards.
     */
    public BackgroundRequestTaskBean(String method) {
        // id stays null, so inserting this task gets it a new key. path is null until set.
        this.method = method;
    }

    /**
     * The constructor BackgroundRequestTaskBeanDao.readEntity calls, one argument per column in column order.
     */
    public BackgroundRequestTaskBean(Long id,
            String method,
            String path) {
        this.id = id;
        this.method = method;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
