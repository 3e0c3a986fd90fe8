package com.cydatra.videotrimmerlibrary.callback

/**
 * The trimmer's settings: handle and line look, thumbnails, mode and limits.
 */
interface IConfig {
    fun getHandleWidth(): Int

    fun getLineWidth(): Int

    fun getLineColor(): String

    fun isCutEnabled(): Boolean

    fun getDefaultIndex(): Int

    fun getThumbCount(): Int

    fun getType(): Int

    fun getMode(): Int

    fun getPlayIndex(): Int

    fun getMaskColor(): String

    fun getMaxDuration(): Long

    /**
     * Milliseconds, going by the name; it is an Int, while the maximum duration is a Long.
     */
    fun getTimeoutMillis(): Int
}
