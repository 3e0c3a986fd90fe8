/*
 * Carries an image URL, an optional Glide URL and three image flags that default to false.
 */
package com.evratix.thinksnsplus.data.beans.image_list

import com.bumptech.glide.load.model.GlideUrl

class ImageListPopBean(
        var url: String,
        var glidUrl: GlideUrl? = null,
        var isLongImage: Boolean = false,
        var isGif: Boolean = false,
        var isBigLargeImage:Boolean = false
)
