/*
 * Finishes a Glide load of the original image: either outcome re-enables the pop's originPhoto
 * label, sets a failure or completed message and unregisters the progress listener keyed by the
 * url's string. After success the label is hidden 50 ms later if the image view has a drawable.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evratix.baseproject.impl.imageloader.glide.progress1.ProgressInterceptor
import com.evratix.thinksnsplus.R

class OriginImageRequestListener(val pop: TSShowImageListPop, val url: Any, val imageView: ImageView) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        pop.findViewById<TextView>(R.id.originPhoto).isEnabled = true
        pop.findViewById<TextView>(R.id.originPhoto).setText(
                R.string.see_origin_photos_failure)
        ProgressInterceptor.removeListener(url.toString())
        // Returning true tells Glide the failure is handled, so the target's own error handling is
        // not run.
        return true
    }

    override fun onResourceReady(resource: Drawable?,
                                 model: Any?,
                                 target: Target<Drawable>?,
                                 dataSource: DataSource?,
                                 isFirstResource: Boolean): Boolean {
        pop.findViewById<TextView>(R.id.originPhoto).isEnabled = true
        pop.findViewById<TextView>(R.id.originPhoto).setText(
                R.string.completed)
        //延迟原图下载条目的隐藏时间，以保证先看到加载完成字样
        ProgressInterceptor.removeListener(url.toString())
        pop.findViewById<TextView>(R.id.originPhoto).postDelayed(object : Runnable {
            override fun run() {
                // If no drawable is shown yet, the label stays visible with the completed text.
                if (imageView.drawable != null) {
                    pop.findViewById<TextView>(R.id.originPhoto).visibility = View.GONE
                }
            }

        }, 50L)
        // Returning false lets Glide still deliver the drawable to the target.
        return false
    }

}
