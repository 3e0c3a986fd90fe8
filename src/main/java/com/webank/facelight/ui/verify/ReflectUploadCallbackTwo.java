/*
 * Handles a reflect mode compare-result request like ReflectUploadCallback does. It logs under the
 * fragment's log tag and passes the outcome to ReflectUploadCallbackTwoResult or
 * ReflectUploadCallbackTwoNetworkError through finish on the presenter's DynamicWave with 1000.
 * The listener's onFinished does the state update and reporting, and the token waits there for the
 * success call.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

/**
 * 反光模式上传回调
 */
class ReflectUploadCallbackTwo implements WeReq.Callback {

    final ReflectVerifyFragment fragment;
    final String token;

    public ReflectUploadCallbackTwo(final ReflectVerifyFragment fragment, final String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onSuccess(WeReq weReq, Object data) {
        // A response of another type throws ClassCastException; null reaches the listener's null
        // branch.
        GetFaceCompareResultReflectMode.GetResultReflectModeResponse result= (GetFaceCompareResultReflectMode.GetResultReflectModeResponse) data;
        onUploadSuccess(weReq,result);
    }

    public void onUploadSuccess(WeReq req,GetFaceCompareResultReflectMode.GetResultReflectModeResponse response){
        WLogger.d(ReflectVerifyFragment.getLogTag(),"upload onSuccess");
        ReflectVerifyFragment.getPresenter(fragment).getDynamicWave().finish(1000, new ReflectUploadCallbackTwoResult(this,response));
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType errType, int errCode, String errorMessage,
                         IOException e) {
        WLogger.e(ReflectVerifyFragment.getLogTag(),"upload onFailed！"+errorMessage);
        // errType and the IOException are dropped here; only the code and message go on.
        ReflectVerifyFragment.getPresenter(fragment).getDynamicWave().finish(1000, new ReflectUploadCallbackTwoNetworkError(this,errCode,errorMessage));
    }

    @Override
    public void onStart(WeReq req) {

    }

    @Override
    public void onFinish() {

    }


}
