// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.Request;

/** The reply of the mid-mode face compare upload. */
public final class GetFaceCompareResultMidMode {

    private GetFaceCompareResultMidMode() {
    }

    public static class GetResultMidModeResponse {
        public String code;
        public String msg;
        /** A {@link Result}, or null. */
        public Object result;
    }

    public static class Result {
        public String sign;
        public String retry;
        public String liveRate;
        public String similarity;
    }
}
