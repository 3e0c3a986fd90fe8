package com.evratix.thinksnsplus.modules.qa.create

import android.app.Activity
import android.content.Intent
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.TitleScreenActivity

/**
 * The screen that publishes (or, given its id, edits) a question, which the app only starts: it
 * shows its title.
 */
class CreateQAActivity : TitleScreenActivity() {

    override fun getTitleRes(): Int = R.string.pub_qa

    companion object {
        fun start(activity: Activity, qaId: Long) {
            // The id goes in under "qa_id"; the screen shows its title whatever the id.
            activity.startActivity(Intent(activity, CreateQAActivity::class.java).putExtra("qa_id", qaId))
        }
    }
}
