// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.mbank.wehttp2;

import java.io.IOException;

/** An HTTP request of the SDK, as its callbacks see it. */
public interface WeReq {

    enum ErrType {
        NETWORK,
        HTTP,
        SERVER
    }

    interface Callback {
        void onStart(WeReq req);

        void onSuccess(WeReq req, Object data);

        void onFailed(WeReq req, ErrType errType, int errCode, String errorMessage, IOException e);

        void onFinish();
    }
}
