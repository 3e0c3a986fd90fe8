/*
 * Applies the reflect mode server response once the wave finishes. It ends either in
 * onVerifySuccess with the callback's token, when a result body exists and the code is "0", or in
 * notifyError with the server compare domain. Unlike ReflectUploadCallbackResult, sign is stored
 * whenever a result body exists, before the code is checked, so a failed verify still carries the
 * server's sign.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class ReflectUploadCallbackTwoResult implements DynamicWave.FinishListener {

    private final ReflectUploadCallbackTwo  callback;
    private final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response;

    ReflectUploadCallbackTwoResult(ReflectUploadCallbackTwo callback,
                                   GetFaceCompareResultReflectMode.GetResultReflectModeResponse response){
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onFinished() {
        final ReflectVerifyFragment fragment = callback.fragment;
        if(response!=null){

            // response.result must be a Result or null; code and msg are stored before the body
            // check, so they remain for the result-null branch.
            final GetFaceCompareResultReflectMode.Result result = (GetFaceCompareResultReflectMode.Result) response.result;

            ReflectVerifyFragment.setFaceCode(fragment, ReflectUploadCallbackTwoResult.this.response.code);
            ReflectVerifyFragment.setFaceMsg(fragment, ReflectUploadCallbackTwoResult.this.response.msg);

            if(result!=null){
                WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload success! faceCode:"+ReflectVerifyFragment.getFaceCode(fragment)
                        +"; faceMsg:"+ReflectVerifyFragment.getFaceMsg(fragment)+"; retry="+result.retry);

                if(result.retry!=null){
                    // Retry changes only when the server sends one; otherwise the earlier value
                    // stays.
                    ReflectVerifyFragment.setRetry(fragment, result.retry);
                }
                // This is set before the code check, so the failure branch below reports with this
                // sign too.
                ReflectVerifyFragment.setSign(fragment, result.sign);
                ReflectVerifyFragment.setLiveRate(fragment, result.liveRate);
                ReflectVerifyFragment.setSimilarity(fragment, result.similarity);
                // Null scores are replaced with the placeholder text, leaving neither score null
                // past this point.
                if(ReflectVerifyFragment.getLiveRate(fragment)==null){
                    ReflectVerifyFragment.setLiveRate(fragment, "分数为空");
                }
                if(ReflectVerifyFragment.getSimilarity(fragment)==null){
                    ReflectVerifyFragment.setSimilarity(fragment, "分数为空");
                }

                if(ReflectVerifyFragment.getFaceCode(fragment)!=null){
                    if (ReflectVerifyFragment.getFaceCode(fragment).equals("0")){
                        WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode verify success! sign="+result.sign);
                        ReflectVerifyFragment.onVerifySuccess(fragment, callback.token);
                        // Returning here is what stops notifyError from running after a success.
                        return;
                    }else {
                        // A non-zero code such as "1" keeps the server's code and msg and falls
                        // through to notifyError.
                        WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode verify failed!");
                    }
                }else {
                    WLogger.e(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload failed! faceCode is null!");
                    // Code and message are both replaced, so the server's msg is lost on this
                    // path.
                    ReflectVerifyFragment.setFaceCode(fragment, "51200");
                    ReflectVerifyFragment.setFaceMsg(fragment, "Reflect Mode upload failed! faceCode is null!");
                }
            }else {
                WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload failed,result is null！ baseResponse.code:"
                        +response.code+"; baseResponse.msg:"+response.msg);
                // faceCode keeps the server's value; for example, code "1" and msg "busy" end the
                // message with "baseResponse.code=1; baseResponse.msg=busy".
                ReflectVerifyFragment.setFaceMsg(fragment, "Reflect Mode upload failed，result is null!"
                        +" baseResponse.code="+response.code+"; baseResponse.msg="+response.msg);
                ReflectVerifyFragment.setSign(fragment, null);
            }

        }else {
            WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload failed! baseResponse is null！");
            ReflectVerifyFragment.setFaceCode(fragment, "51200");
            ReflectVerifyFragment.setFaceMsg(fragment, "Reflect Mode upload failed! baseResponse is null！");
            ReflectVerifyFragment.setSign(fragment, null);
        }
        ReflectVerifyFragment.notifyError(fragment, "WBFaceErrorDomainCompareServer");

    }
}
