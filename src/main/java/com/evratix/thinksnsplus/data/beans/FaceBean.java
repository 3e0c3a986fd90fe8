package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the server issues for one face liveness check: the face id, the order (agreement) number,
 * and the nonce, user id and signature the face SDK logs in with.
 */
public class FaceBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gson matches JSON keys against these names, so each string must equal the server's key
     * exactly. With no setters, the fields are filled only by Gson.
     */
    @SerializedName("face_id")
    private String faceId;
    @SerializedName("agreement_no")
    private String agreementNo;
    @SerializedName("open_api_nonce")
    private String openApiNonce;
    @SerializedName("open_api_user_id")
    private String openApiUserId;
    @SerializedName("open_api_sign")
    private String openApiSign;

    public String getFaceId() {
        return faceId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }
}
