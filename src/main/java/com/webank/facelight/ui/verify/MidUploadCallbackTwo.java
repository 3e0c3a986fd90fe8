/*
 * Handles a Mid mode compare-result request the same way MidUploadCallback does, but hands off to
 * the Two listeners. Success and failure each call finish on the presenter's DynamicWave with 1000
 * and either MidUploadCallbackTwoResult or MidUploadCallbackTwoNetworkError, whose onFinished
 * updates state and reports. The token is kept for the success step.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

/**
 * Mid Mode 上传回调
 */
class MidUploadCallbackTwo implements WeReq.Callback {
    final FaceRecordFragment fragment;
    final String              token;

    public MidUploadCallbackTwo(final FaceRecordFragment fragment,final String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onSuccess(WeReq req, Object data) {
        // A response of another type throws ClassCastException; null passes through to the
        // listener's null branch.
        GetFaceCompareResultMidMode.GetResultMidModeResponse result = (GetFaceCompareResultMidMode.GetResultMidModeResponse) data;
        onUploadSuccess(req, result); //调用下面的综合处理方法

    }

    public void onUploadSuccess(WeReq req, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        FaceRecordFragment.getPresenter(fragment).getDynamicWave().finish(1000, new MidUploadCallbackTwoResult(this, response));
    }

    @Override
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int errCode, String errorMessage,
                         IOException e) {
        // Only errCode and errorMessage are kept; errType and the exception are not passed on.
        FaceRecordFragment.getPresenter(fragment).getDynamicWave().finish(1000, new MidUploadCallbackTwoNetworkError(this, errorMessage, errCode));
    }

    @Override
    public void onStart(WeReq weReq) {

    }

    @Override
    public void onFinish() {

    }


}
