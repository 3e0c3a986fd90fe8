package com.cydatra.videotrimmerlibrary.vo

/**
 * One thumbnail of the video: the encoded image bytes.
 */
class ThumbVo(var bitmapByte: ByteArray)
