package com.evratix.thinksnsplus.data.beans;

/**
 * The server's answer to a file upload: the stored file's id and the node that names it in later
 * requests (a cover, an image).
 */
public class UploadTaskResult {

    /**
     * Primitive, so it reads 0 when never set; this class has no setters.
     */
    private long id;
    private String node;

    public long getId() {
        return id;
    }

    public String getNode() {
        return node;
    }
}
