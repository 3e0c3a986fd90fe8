package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * Hosts a goods list; the intent's extras say which goods (see GoodsListFragment's keys).
 */
public class GoodsListActivity extends AppCompatActivity {

    public static void start(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, GoodsListActivity.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_shop_container, GoodsListFragment.newInstance(getIntent().getExtras()))
                    .commitNow();
        }
    }
}
