/*
 * Copies the Mid mode server response into the fragment once the wave finishes, then either calls
 * onMidVerifySuccess with the callback's token or calls notifyError with the server compare
 * domain, never both. Success needs a result body and a code of "0". A missing response, a missing
 * body and a missing code each take their own branch, which decides the code, message and sign the
 * error report sees.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class MidUploadCallbackTwoResult implements DynamicWave.FinishListener{

    private final MidUploadCallbackTwo callback;
    private final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    MidUploadCallbackTwoResult(MidUploadCallbackTwo callback, GetFaceCompareResultMidMode.GetResultMidModeResponse response){
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onFinished() {
        final FaceRecordFragment fragment = callback.fragment;
        if (response != null) {
            // response.result must be a Result or null; code and msg are stored first, so the
            // result-null branch still reports the server's values.
            final GetFaceCompareResultMidMode.Result result = (GetFaceCompareResultMidMode.Result) response.result;

            FaceRecordFragment.setFaceCode(fragment, MidUploadCallbackTwoResult.this.response.code);
            FaceRecordFragment.setFaceMsg(fragment, MidUploadCallbackTwoResult.this.response.msg);

            if (result != null) {
                WLogger.i("FaceRecordFragment", "Mid Mode upload  faceCode=" + FaceRecordFragment.getFaceCode(fragment)
                        + "; faceMsg=" + FaceRecordFragment.getFaceMsg(fragment)
                        + "; sign=" + result.sign
                        + "; retry=" + result.retry);
                FaceRecordFragment.setSign(fragment, result.sign);
                FaceRecordFragment.setLiveRate(fragment, result.liveRate);
                FaceRecordFragment.setSimilarity(fragment, result.similarity);
                // Either null score is swapped for the placeholder text, so both are non-null past
                // this point.
                if (FaceRecordFragment.getLiveRate(fragment) == null) {
                    FaceRecordFragment.setLiveRate(fragment, "分数为空");
                }
                if (FaceRecordFragment.getSimilarity(fragment) == null) {
                    FaceRecordFragment.setSimilarity(fragment, "分数为空");
                }
                // A null retry from the server leaves the fragment's previous retry value
                // untouched.
                if (result.retry != null) {
                    FaceRecordFragment.setRetry(fragment, result.retry);
                }

                if (FaceRecordFragment.getFaceCode(fragment) != null) {

                    if (FaceRecordFragment.getFaceCode(fragment).equals("0")) {
                        WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                        // Returning here is what keeps the notifyError below from running after a
                        // success.
                        FaceRecordFragment.onMidVerifySuccess(fragment, callback.token);
                        return;
                    } else {// verify fail
                        // Any other code, for example "1", keeps the server's code and msg and
                        // drops through to notifyError.
                        WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    // Only the code is replaced with 51200; faceMsg still holds the server's msg.
                    FaceRecordFragment.setFaceCode(fragment, "51200");
                }
            } else {
                WLogger.e("FaceRecordFragment", "Mid Mode upload failed! result is null! baseResponse.code:" + response.code
                        + "; baseResponse.msg:" + response.msg);
                FaceRecordFragment.setSign(fragment, null);
            }
        } else {
            WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            FaceRecordFragment.setFaceCode(fragment, "51200");
            FaceRecordFragment.setFaceMsg(fragment, "返回baseResponse为空");
            FaceRecordFragment.setSign(fragment, null);
        }
        FaceRecordFragment.notifyError(fragment, "WBFaceErrorDomainCompareServer");
    }
}
