// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.contants;

/** Why a face-verification step failed: its domain, a code, and texts for users and logs. */
public class WbFaceError {

    private final String mDomain;
    private final String mCode;
    private final String mDesc;
    private final String mReason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        mDomain = domain;
        mCode = code;
        mDesc = desc;
        mReason = reason;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getCode() {
        return mCode;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getReason() {
        return mReason;
    }
}
