/*
 * After the wave finishes, reports a failed reflect mode upload as code 51100, with the HTTP code
 * and text in the message, under the network error domain.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.ui.component.DynamicWave;

class ReflectUploadCallbackNetworkError implements DynamicWave.FinishListener{

    private final ReflectUploadCallback callback;
    private final int code;
    private final String msg;

    ReflectUploadCallbackNetworkError(ReflectUploadCallback callback, int errCode, String errorMessage){
        this.callback = callback;
        this.code = errCode;
        this.msg = errorMessage;
    }

    @Override
    public void onFinished() {
        ReflectVerifyFragment.setFaceCode(callback.fragment, "51100");
        // There is no separator before msg: code 500 with "timeout" gives "code=500msg=timeout".
        ReflectVerifyFragment.setFaceMsg(callback.fragment, "code="+code+"msg="+msg);
        ReflectVerifyFragment.notifyError(callback.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
