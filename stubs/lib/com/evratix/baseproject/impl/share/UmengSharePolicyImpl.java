// Stands in for the Umeng share SDK's policy (sharing to WeChat and other apps), which can't be had
// here: no other app is reached, and the results it would hand back are taken and dropped. A share
// reports that it started and went through, so the caller's own steps run.
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;

/**
 * Sharing to other apps; here nothing is shared.
 */
public class UmengSharePolicyImpl {

    private TSShareContent shareContent;

    private UmengSharePolicyImpl() {
    }

    public UmengSharePolicyImpl(Activity activity) {
    }

    /** Takes what a share screen answers to its activity; there is none here, so nothing is done. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }

    public TSShareContent getShareContent() {
        return shareContent;
    }

    public void setShareContent(TSShareContent shareContent) {
        this.shareContent = shareContent;
    }

    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        share(Share.WEIXIN, listener);
    }

    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        share(Share.WEIXIN_CIRCLE, listener);
    }

    private void share(Share share, OnShareCallbackListener listener) {
        listener.onStart(share);
        listener.onSuccess(share, shareContent == null ? null : shareContent.getResourceId());
    }
}
