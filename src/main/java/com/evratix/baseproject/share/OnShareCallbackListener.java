package com.evratix.baseproject.share;

/**
 * How a share went; resourceId is the shared item's id (null when none).
 */
public interface OnShareCallbackListener {

    void onStart(Share share);

    void onSuccess(Share share, Long resourceId);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);

    void onCustomCallBack(Share share);
}
