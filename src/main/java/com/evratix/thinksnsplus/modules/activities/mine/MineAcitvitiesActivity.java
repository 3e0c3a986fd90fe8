package com.evratix.thinksnsplus.modules.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * The signed-in user's events: published, interested and want to join, in three tabs.
 */
public class MineAcitvitiesActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineAcitvitiesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_shop_container, MineAcitvitiesViewPagerFragment.newInstance())
                    .commitNow();
        }
    }
}
