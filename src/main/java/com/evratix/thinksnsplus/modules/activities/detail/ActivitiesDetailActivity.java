package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.detail.users.AcitvitiesUserViewPagerFragment;

import java.io.Serializable;

/**
 * An event's detail page: its title and city, and the users who marked it (interested, want to
 * join) in two tabs.
 */
public class ActivitiesDetailActivity extends AppCompatActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    /** The start method, reached as the callers reach it: ActivitiesDetailActivity.Companion.startActivitiesDetail(context, bean). */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /** Starts the screen about the bean. */
        public void startActivitiesDetail(Context context, ActivitiesBean bean) {
            Intent intent = new Intent(context, ActivitiesDetailActivity.class);
            // The cast needs ActivitiesBean to implement Serializable; otherwise it throws
            // ClassCastException here.
            intent.putExtra(KEY_DATA, (Serializable) bean);
            // Starting from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** Starts the screen about the bean (the events list's form). */
    public static void start(Context context, ActivitiesBean bean) {
        Companion.startActivitiesDetail(context, bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_detail);
        findViewById(R.id.iv_activities_detail_back).setOnClickListener(v -> finish());
        ActivitiesBean bean = (ActivitiesBean) getIntent().getSerializableExtra(KEY_DATA);
        TextView title = findViewById(R.id.tv_activities_detail_title);
        // Without a bean only a default title shows, and no city or tabs are filled in.
        if (bean == null) {
            title.setText(R.string.video_title_activities_detail);
            return;
        }
        title.setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_activities_detail_city)).setText(bean.getCity());
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // getId() must not be null here; the id is narrowed to int.
            bundle.putInt(AcitvitiesUserViewPagerFragment.sourceIdKey, bean.getId().intValue());
            // commitNow adds the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_shop_container, AcitvitiesUserViewPagerFragment.newInstance(bundle))
                    .commitNow();
        }
    }
}
