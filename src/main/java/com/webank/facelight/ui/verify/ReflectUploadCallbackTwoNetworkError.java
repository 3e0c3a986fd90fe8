/*
 * Once the wave finishes, records a failed reflect mode upload as code 51100 with the HTTP code
 * and text, then reports the network error domain; nothing is written to an editor.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.ui.component.DynamicWave;

class ReflectUploadCallbackTwoNetworkError implements DynamicWave.FinishListener{

    private final ReflectUploadCallbackTwo callback;
    private final int code;
    private final String msg;

    ReflectUploadCallbackTwoNetworkError(ReflectUploadCallbackTwo callback, int errCode, String errorMessage){
        this.callback = callback;
        this.code = errCode;
        this.msg = errorMessage;
    }

    @Override
    public void onFinished() {
        ReflectVerifyFragment.setFaceCode(callback.fragment, "51100");
        // Code 503 with "busy" becomes "code=503msg=busy", since there is no separator.
        ReflectVerifyFragment.setFaceMsg(callback.fragment, "code="+code+"msg="+msg);
        ReflectVerifyFragment.notifyError(callback.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
