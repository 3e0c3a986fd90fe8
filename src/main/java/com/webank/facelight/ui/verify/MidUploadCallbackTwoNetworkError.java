/*
 * Reports a failed Mid mode upload after the wave finishes. It sets the fixed code 51100 and a
 * message holding the HTTP code and text, writes those values plus the retry flag to the
 * fragment's editor, and then calls notifyError with the network domain.
 */
package com.webank.facelight.ui.verify;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

class MidUploadCallbackTwoNetworkError implements DynamicWave.FinishListener{

    private final MidUploadCallbackTwo callback;
    private final String msg;
    private final int code;

    MidUploadCallbackTwoNetworkError(MidUploadCallbackTwo callback,String msg,int code){
        this.callback = callback;
        this.msg = msg;
        this.code = code;
    }

    @Override
    public void onFinished() {
        final FaceRecordFragment fragment = callback.fragment;
        WLogger.w("FaceRecordFragment","upload failed！"+msg);
        FaceRecordFragment.setFaceCode(fragment, "51100");
        // For example, code 500 with msg "timeout" yields "code=500,msg=timeout".
        FaceRecordFragment.setFaceMsg(fragment, "code=" + code + ",msg=" + msg);
        // Order matters: these puts read faceCode and faceMsg back after the setters above.
        FaceRecordFragment.getEditor(fragment).putString("faceCode",FaceRecordFragment.getFaceCode(fragment));
        FaceRecordFragment.getEditor(fragment).putString("faceMsg",FaceRecordFragment.getFaceMsg(fragment));
        FaceRecordFragment.getEditor(fragment).putString("isRetry",FaceRecordFragment.getRetry(fragment));
        FaceRecordFragment.notifyError(fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
