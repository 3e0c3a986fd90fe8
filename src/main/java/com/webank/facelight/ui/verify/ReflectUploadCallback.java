/*
 * Receives the outcome of the reflect mode compare-result request, logs it under the fragment's
 * log tag, and defers the work. Success and failure each call finish on the presenter's
 * DynamicWave with 1000 and a listener, ReflectUploadCallbackResult or
 * ReflectUploadCallbackNetworkError, whose onFinished updates the fragment and reports. The token
 * is carried to the result listener for the success call.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

/**
 * ==============================================
 *
 * 描    述：反光模式上传回调
 *
 * ==============================================
 */

class ReflectUploadCallback implements WeReq.Callback {
    final ReflectVerifyFragment fragment;
    final String               token;

    public ReflectUploadCallback(ReflectVerifyFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onSuccess(WeReq weReq, Object data) {
        // data must be a GetResultReflectModeResponse or null; another type throws
        // ClassCastException.
        GetFaceCompareResultReflectMode.GetResultReflectModeResponse result= (GetFaceCompareResultReflectMode.GetResultReflectModeResponse) data;
        onUploadSuccess(weReq,result);
    }

    public void onUploadSuccess(WeReq req,GetFaceCompareResultReflectMode.GetResultReflectModeResponse response){
        WLogger.d(ReflectVerifyFragment.getLogTag(),"upload onSuccess！");
        // 上传结果在 FinishListener 回调中处理
        ReflectVerifyFragment.getPresenter(fragment).getDynamicWave().finish(1000, new ReflectUploadCallbackResult(this,response));
    }

    @Override
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int errCode, String errorMessage,
                         IOException e) {
        WLogger.e(ReflectVerifyFragment.getLogTag(),"upload onfailed！"+errorMessage);
        // The error type and IOException stop here; only errCode and errorMessage go to the
        // listener.
        ReflectVerifyFragment.getPresenter(fragment).getDynamicWave().finish(1000, new ReflectUploadCallbackNetworkError(this,errCode,errorMessage));
    }

    @Override
    public void onStart(WeReq weReq) {

    }

    @Override
    public void onFinish() {

    }

}
