/*
 * Supplies fixed settings through IConfig: most getters return values from Constant, while the cut
 * flag, type, mode and both indexes are written here as literals. The class is open, so a subclass
 * can override single getters and keep the rest.
 */
package com.cydatra.videotrimmerlibrary

import com.cydatra.videotrimmerlibrary.callback.IConfig

open class DefaultConfig : IConfig {
    override fun getHandleWidth(): Int {
        return Constant.handleWidth
    }

    /**
     * Returns Constant.minSpacing, which is 3, as the line width.
     */
    override fun getLineWidth(): Int {
        return Constant.minSpacing
    }

    override fun getLineColor(): String {
        return Constant.lineColor
    }

    override fun isCutEnabled(): Boolean {
        return true
    }

    /**
     * Both this and getPlayIndex return -1.
     */
    override fun getDefaultIndex(): Int {
        return -1
    }

    override fun getThumbCount(): Int {
        return Constant.thumbCount
    }

    override fun getType(): Int {
        return 0
    }

    override fun getMode(): Int {
        return 1
    }

    override fun getPlayIndex(): Int {
        return -1
    }

    override fun getMaskColor(): String {
        return Constant.maskColor
    }

    override fun getMaxDuration(): Long {
        return Constant.maxDuration
    }

    override fun getTimeoutMillis(): Int {
        return Constant.timeoutMillis
    }


}
