package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * The screen that publishes (or, given one, edits) a piece of knowledge, which the app only
 * starts: it shows its title.
 */
public class CreateKownledgeActivity extends TitleScreenActivity {

    public static void start(Activity activity, KownledgeBean kownledge) {
        activity.startActivity(new Intent(activity, CreateKownledgeActivity.class).putExtra("kownledge", kownledge));
    }

    @Override
    protected int getTitleRes() {
        return R.string.kownledge;
    }
}
