package com.cydatra.videotrimmerlibrary

import com.cydatra.videotrimmerlibrary.vo.ConfigVo

/**
 * The trimmer's one manager, holding the sizes its thumbnails are laid out with.
 */
class MediaHandleManager private constructor() {
    val configVo = ConfigVo()

    companion object {
        // Built once when the class loads, so every caller shares one instance and one configVo.
        private val INSTANCE = MediaHandleManager()

        @JvmStatic
        fun getInstance(): MediaHandleManager = INSTANCE
    }
}
