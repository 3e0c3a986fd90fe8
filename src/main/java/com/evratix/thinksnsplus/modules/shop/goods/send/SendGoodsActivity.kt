package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Intent
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.TitleScreenActivity

/**
 * The screen that publishes goods, which the app only starts: it shows its title.
 */
class SendGoodsActivity : TitleScreenActivity() {

    override fun getTitleRes(): Int = R.string.goods

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SendGoodsActivity::class.java))
        }
    }
}
