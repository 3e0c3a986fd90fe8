package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * The screen that publishes (or, given one, edits) a piece of knowledge: it hosts the form.
 */
public class CreateKownledgeActivity extends AppCompatActivity {

    public static final String KEY_KOWNLEDGE = "kownledge";

    public static void start(Activity activity, KownledgeBean kownledge) {
        activity.startActivity(new Intent(activity, CreateKownledgeActivity.class).putExtra(KEY_KOWNLEDGE, kownledge));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_shop_container, CreateKownledgeFragment.newInstance(getIntent().getExtras()))
                    .commitNow();
        }
    }
}
