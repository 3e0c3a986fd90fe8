package com.cydatra.videotrimmerlibrary.vo

/**
 * The measured sizes of the trimmer's thumbnails, in pixels.
 */
class ConfigVo {
    /**
     * Both stay 0 until something sets them after measuring.
     */
    var thumbItemWidth = 0
    var thumbItemHeight = 0
}
