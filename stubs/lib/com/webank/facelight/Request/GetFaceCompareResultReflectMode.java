// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.Request;

/** The reply of the reflect-mode face compare upload. */
public final class GetFaceCompareResultReflectMode {

    private GetFaceCompareResultReflectMode() {
    }

    public static class GetResultReflectModeResponse {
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
