/*
 * Applies the reflect mode server response to the fragment once the wave finishes and ends in one
 * of two calls. It calls onVerifySuccess with the callback's token when a result body exists and
 * the code is "0", and notifyError with the server compare domain otherwise. Unlike the Mid mode
 * listeners, sign is stored only on the success path, and the null-body and null-code branches
 * write English explanations into faceMsg.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class ReflectUploadCallbackResult implements DynamicWave.FinishListener{

    private final ReflectUploadCallback callback;
    private final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response;

    ReflectUploadCallbackResult(ReflectUploadCallback callback, GetFaceCompareResultReflectMode.GetResultReflectModeResponse response){
        this.callback = callback;
        this.response = response;
    }


    @Override
    public void onFinished() {
        final ReflectVerifyFragment fragment = callback.fragment;
        if(response!=null){

            // response.result must be a Result or null; code and msg are stored and logged before
            // the body is checked.
            final GetFaceCompareResultReflectMode.Result result= (GetFaceCompareResultReflectMode.Result) response.result;

            ReflectVerifyFragment.setFaceCode(fragment, ReflectUploadCallbackResult.this.response.code);
            ReflectVerifyFragment.setFaceMsg(fragment, ReflectUploadCallbackResult.this.response.msg);
            WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload success! faceCode:"+ReflectVerifyFragment.getFaceCode(fragment)+"; faceMsg:"+ReflectVerifyFragment.getFaceMsg(fragment));

            if(result!=null){
                WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload success! retry="+result.retry);

                if(result.retry!=null){
                    // A null retry leaves the fragment's earlier value in place.
                    ReflectVerifyFragment.setRetry(fragment, result.retry);
                }

                ReflectVerifyFragment.setLiveRate(fragment, result.liveRate);
                ReflectVerifyFragment.setSimilarity(fragment, result.similarity);

                // Either null score is replaced by the placeholder text, so both are set after
                // this branch.
                if(ReflectVerifyFragment.getLiveRate(fragment)==null) {
                    ReflectVerifyFragment.setLiveRate(fragment, "分数为空");
                }
                if(ReflectVerifyFragment.getSimilarity(fragment)==null){
                    ReflectVerifyFragment.setSimilarity(fragment, "分数为空");
                }

                if(ReflectVerifyFragment.getFaceCode(fragment)!=null){
                    if(ReflectVerifyFragment.getFaceCode(fragment).equals("0")){
                        WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode verify success! sign="+result.sign);
                        // sign is written only here; when the code is not "0" it stays as it was
                        // before this response.
                        ReflectVerifyFragment.setSign(fragment, result.sign);
                        ReflectVerifyFragment.onVerifySuccess(fragment, callback.token);
                        return;
                    }else { // verify fail
                        // A non-zero code keeps the server's code and msg and falls through to the
                        // notifyError below.
                        WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode verify failed!");
                    }
                }else {
                    WLogger.e(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload failed! faceCode is null!");
                    // Both code and msg are replaced here, unlike the Mid mode listeners, which
                    // keep the server msg.
                    ReflectVerifyFragment.setFaceCode(fragment, "51200");
                    ReflectVerifyFragment.setFaceMsg(fragment, "Reflect Mode upload failed! faceCode is null!");
                }
            }else {
                WLogger.i(ReflectVerifyFragment.getLogTag(),"Reflect Mode upload failed,result is null！");
                // faceCode keeps the server's value and only the message is rewritten. For
                // example, code "1" and msg "busy" give a message ending "baseResponse.code=1;
                // baseResponse.msg=busy".
                ReflectVerifyFragment.setFaceMsg(fragment, "Reflect Mode upload failed，result is null! baseResponse.code="
                        +response.code+"; baseResponse.msg="+response.msg);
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
