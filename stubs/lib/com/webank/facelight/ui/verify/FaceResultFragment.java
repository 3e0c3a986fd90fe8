// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.ui.verify;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.component.DynamicWave;

/**
 * What the SDK's verify screens share: the upload wave, and the compare result the upload
 * callbacks fill in (through the static accessors they call) and then report to the SDK.
 */
abstract class FaceResultFragment extends Fragment {

    private final Presenter mPresenter = new Presenter();
    private String mFaceCode;
    private String mFaceMsg;
    private String mSign;
    private String mLiveRate;
    private String mSimilarity;
    private String mRetry;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DynamicWave wave = new DynamicWave(inflater.getContext());
        mPresenter.mDynamicWave = wave;
        return wave;
    }

    static Presenter getPresenter(FaceResultFragment fragment) {
        return fragment.mPresenter;
    }

    static String getFaceCode(FaceResultFragment fragment) {
        return fragment.mFaceCode;
    }

    static void setFaceCode(FaceResultFragment fragment, String faceCode) {
        fragment.mFaceCode = faceCode;
    }

    static String getFaceMsg(FaceResultFragment fragment) {
        return fragment.mFaceMsg;
    }

    static void setFaceMsg(FaceResultFragment fragment, String faceMsg) {
        fragment.mFaceMsg = faceMsg;
    }

    static void setSign(FaceResultFragment fragment, String sign) {
        fragment.mSign = sign;
    }

    static String getLiveRate(FaceResultFragment fragment) {
        return fragment.mLiveRate;
    }

    static void setLiveRate(FaceResultFragment fragment, String liveRate) {
        fragment.mLiveRate = liveRate;
    }

    static String getSimilarity(FaceResultFragment fragment) {
        return fragment.mSimilarity;
    }

    static void setSimilarity(FaceResultFragment fragment, String similarity) {
        fragment.mSimilarity = similarity;
    }

    static String getRetry(FaceResultFragment fragment) {
        return fragment.mRetry;
    }

    static void setRetry(FaceResultFragment fragment, String retry) {
        fragment.mRetry = retry;
    }

    /** The editor of the SDK's stored verify state. */
    static SharedPreferences.Editor getEditor(FaceResultFragment fragment) {
        if (fragment.mEditor == null) {
            fragment.mEditor = fragment.getActivity()
                    .getSharedPreferences("wbcf_face_verify", Context.MODE_PRIVATE).edit();
        }
        return fragment.mEditor;
    }

    /** Reports a failed verification, with the code and message set so far, under {@code domain}. */
    static void notifyError(FaceResultFragment fragment, String domain) {
        WbFaceError error = new WbFaceError(domain, fragment.mFaceCode, fragment.mFaceMsg, fragment.mFaceMsg);
        WbCloudFaceVerifySdk.getInstance().deliverResult(false, fragment.mSign, fragment.mLiveRate,
                fragment.mSimilarity, error);
    }

    /** Reports a passed verification with the sign and scores set so far. */
    static void notifySuccess(FaceResultFragment fragment) {
        WbCloudFaceVerifySdk.getInstance().deliverResult(true, fragment.mSign, fragment.mLiveRate,
                fragment.mSimilarity, null);
    }

    static final class Presenter {
        private DynamicWave mDynamicWave;

        DynamicWave getDynamicWave() {
            return mDynamicWave;
        }
    }
}
