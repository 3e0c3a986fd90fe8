/*
 * Opens the knowledge form with an optional bean in the intent extras, and passes those extras
 * unchanged to the fragment as its arguments; componentInject does nothing, so nothing is injected
 * here.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * The screen that publishes (or, given one, edits) a piece of knowledge: it hosts the form.
 */
public class CreateKownledgeActivity extends TSActivity<Object, CreateKownledgeFragment> {

    /**
     * The fragment reads the bean back with getSerializable under this same key, so both sides
     * must change together.
     */
    public static final String KEY_KOWNLEDGE = "kownledge";

    public static void start(Activity activity, KownledgeBean kownledge) {
        activity.startActivity(new Intent(activity, CreateKownledgeActivity.class).putExtra(KEY_KOWNLEDGE, kownledge));
    }

    @Override
    public void componentInject() {
    }

    @Override
    public CreateKownledgeFragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments; the fragment checks them for
        // null before reading the bean.
        return CreateKownledgeFragment.newInstance(getIntent().getExtras());
    }
}
