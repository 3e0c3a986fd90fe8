/*
 * Runs a face-verification flow with WbCloudFaceVerifySdk and reports the outcome through
 * IdentityResultListener. start asks for the camera permission and, once it is granted, hands over
 * to startLive. startLive packs the StartData fields and fixed UI options into a Bundle and
 * initialises the SDK. Verification begins only after the SDK's login callback succeeds, and the
 * listener hears about each stage. The permission path runs only when SDK_INT is above 23.
 */
package com.evratix.thinksnsplus.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.evratix.baseproject.utils.easypermission.EasyPermission;
import com.evratix.baseproject.utils.easypermission.GrantResult;
import com.evratix.baseproject.utils.easypermission.PermissionRequestListener;
import com.evratix.common.utils.ToastUtils;

import java.util.Map;

public class IdentityAuthUtil {

    public static final String TAG = "IdentityAuthUtil";
    public static void getResult(final Activity activity,String orderNo,String faceId){

    }

    /**
     * Requests CAMERA through EasyPermission and calls startLive only when the result for that
     * permission is GRANT. Any other result, or a cancelled request, leaves the flow unstarted,
     * and the cancel case shows its tip as a toast.
     */
    public static void start(final Activity activity, final StartData startData, final IdentityResultListener identityResultListener){
        if(Build.VERSION.SDK_INT > 23){
            EasyPermission
                    .with(activity)
                    .addPermission(Manifest.permission.CAMERA)
                    .request(new PermissionRequestListener() {
                        @Override
                        public void onGrant(Map<String, GrantResult> requestResults) {
                            ToastUtils.showToast(activity,""+requestResults.size());
                            GrantResult grantResult = requestResults.get(Manifest.permission.CAMERA);
                            switch (grantResult) {
                                case GRANT:
                                    startLive(activity,startData,identityResultListener);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onCancel(String tip) {
                            ToastUtils.showToast(activity,tip);
                        }
                    });
        }
    }

    /**
     * Can be called directly when the camera permission is already held. The listener may be null,
     * in which case results are only logged or shown as toasts.
     */
    public static void startLive(final Activity activity,final StartData startData,final IdentityResultListener identityResultListener){
        Bundle bundle = new Bundle();
        // The argument order must match the InputData constructor, and StartData supplies every
        // value, including the defaults from its field initialisers.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(startData.faceId,
                startData.agreementNo, startData.openApiAppId, startData.openApiAppVersion, startData.openApiNonce, startData.userId, startData.userSign, startData.verifyMode,
                startData.keyLicence);
        bundle.putSerializable("inputData", inputData);
        // Both SDK result pages are turned off, so success and failure are handled only in
        // onFinish below.
        bundle.putBoolean("showSuccessPage", false);
        bundle.putBoolean("showFailPage", false);
        bundle.putString("colorMode", "white");
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果");
        bundle.putInt("uiType", 1);
        bundle.putString("compareType", "idCard");//idCard：普通二要素刷脸
        bundle.putBoolean("videoUpload", true);// 是否需要录制上传视频
        bundle.putBoolean("videoCheck", false);// 录制上传视频时检查眨眼
        bundle.putBoolean("enableCloseEyes", true);//是否开启检查是否闭眼功能
        bundle.putBoolean("playVoice",true);//播放提示声音
        // initSdk performs the SDK login, and startWbFaceVeirifySdk is called only from
        // onLoginSuccess, so verification cannot start before login completes.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(activity, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // A null result is ignored, and a failed result only toasts the error
                        // description when one is present; the listener is not told about
                        // verification failures.
                        if (result != null) {
                            if (result.isSuccess()) {
                                //刷脸成功，获取刷脸结果
                                result.getLiveRate(); // 是否活体
                                String orderNo = result.getOrderNo(); // 订单号
                                result.getSign();        //签名
                                result.getSimilarity();    //是否相似
                                result.getUserImageString();//check图片base64
                                if(identityResultListener!=null){
                                    identityResultListener.onVerify(orderNo,startData.openApiNonce);
                                }
                                Log.d(TAG, "刷脸成功！");
                            } else {
                                Log.d(TAG, "刷脸失败！");
                                WbFaceError error = result.getError();// 错误信息
                                if (error != null) {
                                    ToastUtils.showToast(activity,error.getDesc());
                                }
                            }
                        }
                    }
                });
                // onSuccess fires right after verification is launched and before onFinish, so it
                // signals a successful login rather than a matched face.
                if(identityResultListener!=null){
                    identityResultListener.onSuccess();
                }
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                error.getCode();
                if(identityResultListener!=null){
                    identityResultListener.onFailed(error.getReason());
                }
            }
        });
    }

    /**
     * Callbacks for startLive: onFailed for a login failure, onSuccess once verification is
     * launched, and onVerify with the order number and the StartData nonce after a passed check.
     */
    public interface IdentityResultListener{
        void onFailed(String failedReason);
        void onSuccess();
        void onVerify(String orderNo,String nonce);
    }

    /**
     * Inputs copied into the SDK's InputData by startLive, and openApiNonce is also handed back
     * through onVerify. Initialised fields keep their values unless the caller overwrites them,
     * and verifyMode defaults to ACT.
     */
    public static class StartData {
        public String openApiAppId = "YOUR_OPEN_API_APP_ID";
        public String openApiAppVersion = "1.0.0";
        public String openApiNonce;
        public String agreementNo;
        public String userId;
        public String userSign;

        public String faceId;

        public FaceVerifyStatus.Mode verifyMode = FaceVerifyStatus.Mode.ACT;
        public String keyLicence = "YOUR_KEY_LICENCE";
    }
}
