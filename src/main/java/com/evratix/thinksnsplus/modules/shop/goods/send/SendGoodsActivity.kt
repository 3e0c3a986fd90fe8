/*
 * Opens the publish-goods form in the shared shop container and passes activity results back to
 * it. The brand chooser is started from this activity, so its answer arrives here first and is
 * forwarded to the form.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evratix.thinksnsplus.R

/**
 * The screen that publishes goods: it hosts the form.
 */
class SendGoodsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_container)
        // On recreation the fragment manager restores the form on its own, so a form is added only
        // on a first start; adding it again would stack a second form over the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_shop_container, SendGoodsFragment())
                    .commitNow()
        }
    }

    /** The brand chooser answers the activity; the form takes the answer. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The form filters by its own request code; if the container holds no fragment, the safe
        // call skips the forwarding.
        supportFragmentManager.findFragmentById(R.id.fl_shop_container)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Takes no extras; the form loads everything it needs itself.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SendGoodsActivity::class.java))
        }
    }
}
