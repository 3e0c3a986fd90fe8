package com.evratix.thinksnsplus.modules.activities.create

import android.app.Activity
import android.content.Intent
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.TitleScreenActivity

/**
 * The screen that creates (or, given its id, edits) an activity, which the app only starts: it
 * shows its title.
 */
class CreateActivitiesActivity : TitleScreenActivity() {

    override fun getTitleRes(): Int = R.string.activity

    companion object {
        /**
         * The id travels as the Long extra "activity_id"; a receiver must read it under that key
         * and type.
         */
        fun start(activity: Activity, activityId: Long) {
            activity.startActivity(Intent(activity, CreateActivitiesActivity::class.java).putExtra("activity_id", activityId))
        }
    }
}
