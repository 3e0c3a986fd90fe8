package com.evratix.baseproject.impl.imageloader.glide.progress1;

/**
 * Told how far a download has come, in percent.
 */
public interface ProgressListener {

    /**
     * Values never go down and may skip. 100 means the body ended or its length is unknown.
     */
    void onProgress(int percent);
}
