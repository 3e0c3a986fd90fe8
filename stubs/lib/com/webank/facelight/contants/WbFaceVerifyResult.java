// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.contants;

/** The outcome of a face verification. */
public class WbFaceVerifyResult {

    private final boolean mSuccess;
    private final String mOrderNo;
    private final String mSign;
    private final String mLiveRate;
    private final String mSimilarity;
    private final String mUserImageString;
    private final WbFaceError mError;

    public WbFaceVerifyResult(boolean success, String orderNo, String sign, String liveRate, String similarity,
                              String userImageString, WbFaceError error) {
        mSuccess = success;
        mOrderNo = orderNo;
        mSign = sign;
        mLiveRate = liveRate;
        mSimilarity = similarity;
        mUserImageString = userImageString;
        mError = error;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public String getSign() {
        return mSign;
    }

    public String getLiveRate() {
        return mLiveRate;
    }

    public String getSimilarity() {
        return mSimilarity;
    }

    /** The face picture, base64. */
    public String getUserImageString() {
        return mUserImageString;
    }

    /** Why it failed; null on success. */
    public WbFaceError getError() {
        return mError;
    }
}
