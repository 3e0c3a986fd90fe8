package com.cydatra.videotrimmerlibrary

class Constant {
    companion object {
        /**
         * Trim length limit in milliseconds: 30000 is 30 seconds.
         */
        const val maxDuration = 30000L//最大时长，默认30秒
        const val thumbCount = 10 //缩略图个数
        const val defaultAngle = "90" //默认角度
        const val defaultStartAngle = "0" //默认开始角度
        const val defaultMode = 1 //默认模式
        const val handleWidth = 5//控杆宽度
        const val maskColor = "#9a000000"//遮罩颜色
        const val lineColor = "#59B6D7"//控杆颜色
        const val minSpacing = 3//每屏最小片段数
        const val zeroValue = 0//长度
        /**
         * Video download timeout in milliseconds: 5000 is 5 seconds.
         */
        const val timeoutMillis = 5000//下载视频超时时间
    }
}
