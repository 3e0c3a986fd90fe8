/*
 * Receives the outcome of the Mid mode compare-result request and defers its handling. Success and
 * failure each call finish on the presenter's DynamicWave with 1000 and a listener,
 * MidUploadCallbackResult or MidUploadCallbackNetworkError, whose onFinished updates the fragment.
 * The token travels to the result listener for the success step.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

/**
 * Mid Mode 监听
 */
class MidUploadCallback implements WeReq.Callback {

    final FaceRecordFragment fragment;
    final String              token;

    public MidUploadCallback(final FaceRecordFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onSuccess(WeReq weReq, Object data) {
        // data must be a GetResultMidModeResponse or null; any other type throws
        // ClassCastException here.
        GetFaceCompareResultMidMode.GetResultMidModeResponse result = (GetFaceCompareResultMidMode.GetResultMidModeResponse) data;
        onUploadSuccess(weReq, result);  //调用下面的综合处理方法
    }

    public void onUploadSuccess(WeReq req, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        // 上传结果在 FinishListener 回调中处理
        FaceRecordFragment.getPresenter(fragment).getDynamicWave().finish(1000, new MidUploadCallbackResult(this, response));
    }

    @Override
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int errCode, String errorMessage,
                         IOException e) {
        // errType and the IOException are dropped; only errCode and errorMessage reach the error
        // listener.
        FaceRecordFragment.getPresenter(fragment).getDynamicWave().finish(1000, new MidUploadCallbackNetworkError(this, errorMessage, errCode));
    }

    @Override
    public void onStart(WeReq weReq) {

    }

    @Override
    public void onFinish() {

    }


}
