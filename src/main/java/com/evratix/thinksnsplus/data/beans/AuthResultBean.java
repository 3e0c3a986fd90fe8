package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer to a passed liveness check: the name and ID number now verified.
 */
public class AuthResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * The server's key is id_no; the annotation maps it onto this camel-case field.
     */
    @SerializedName("id_no")
    private String idNo;

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }
}
