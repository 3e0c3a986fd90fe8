/*
 * Reports download progress as a percentage label on the pop's originPhoto text view.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.widget.TextView
import com.evratix.baseproject.impl.imageloader.glide.progress1.ProgressListener
import com.evratix.thinksnsplus.R

class OriginImageProgressListener(val pop: TSShowImageListPop) : ProgressListener {

    override fun onProgress(percent: Int) {
        // Posting runs the update on the view's UI thread, whichever thread calls onProgress.
        pop.findViewById<TextView>(R.id.originPhoto).post(object : Runnable {
            override fun run() {
                pop.findViewById<TextView>(R.id.originPhoto).setText("$percent%")
            }
        })
    }
}
