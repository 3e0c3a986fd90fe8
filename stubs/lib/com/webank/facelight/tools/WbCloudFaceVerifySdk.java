// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

/**
 * Entry point of the face verification. initSdk checks what it is given and then logs in; the
 * licence must be a Base64 licence blob, so a placeholder is refused. Logging in needs the
 * verification service, which this stand-in cannot reach, so initSdk always ends in
 * onLoginFailed, and a verification started anyway ends in an error result.
 */
public class WbCloudFaceVerifySdk {

    /** The Bundle key initSdk reads its InputData from. */
    private static final String INPUT_DATA = "inputData";
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    private static final String DOMAIN_LOGIN = "WBFaceErrorDomainLoginNetwork";
    /** A licence blob decodes to at least this many bytes. */
    private static final int MIN_LICENCE_BYTES = 32;

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData mInputData;
    private WbCloudFaceVeirfyResultListener mResultListener;

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner loginListener) {
        mInputData = null;
        Serializable input = data == null ? null : data.getSerializable(INPUT_DATA);
        if (!(input instanceof InputData)) {
            loginListener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "PARAMS_MISSING",
                    "传入参数有误", "no InputData under \"" + INPUT_DATA + "\""));
            return;
        }
        InputData inputData = (InputData) input;
        if (!isLicence(inputData.keyLicence)) {
            loginListener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "LICENCE_INVALID",
                    "传入keyLicence不可用", "keyLicence is not a valid licence"));
            return;
        }
        if (TextUtils.isEmpty(inputData.faceId) || TextUtils.isEmpty(inputData.agreementNo)
                || TextUtils.isEmpty(inputData.openApiAppId) || TextUtils.isEmpty(inputData.openApiNonce)
                || TextUtils.isEmpty(inputData.openApiUserId) || TextUtils.isEmpty(inputData.openApiSign)) {
            loginListener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "PARAMS_MISSING",
                    "传入参数有误", "faceId, agreementNo, appId, nonce, userId and sign are all needed"));
            return;
        }
        mInputData = inputData;
        loginListener.onLoginFailed(new WbFaceError(DOMAIN_LOGIN, "LOGIN_UNREACHABLE",
                "网络异常", "the face verification service cannot be reached"));
    }

    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener resultListener) {
        mResultListener = resultListener;
        deliverResult(false, null, null, null, new WbFaceError(DOMAIN_PARAMS, "NOT_LOGGED_IN",
                "未登录", "initSdk has not logged in"));
    }

    /** Reports the end of a verification to the listener given to startWbFaceVeirifySdk. */
    public void deliverResult(boolean success, String sign, String liveRate, String similarity, WbFaceError error) {
        WbCloudFaceVeirfyResultListener listener = mResultListener;
        if (listener == null) {
            return;
        }
        String orderNo = mInputData == null ? null : mInputData.agreementNo;
        listener.onFinish(new WbFaceVerifyResult(success, orderNo, sign, liveRate, similarity, null,
                success ? null : error));
    }

    private static boolean isLicence(String licence) {
        if (TextUtils.isEmpty(licence)) {
            return false;
        }
        try {
            return Base64.decode(licence, Base64.DEFAULT).length >= MIN_LICENCE_BYTES;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** What one verification is for, handed to initSdk in its Bundle. */
    public static class InputData implements Serializable {
        private static final long serialVersionUID = 1L;

        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
