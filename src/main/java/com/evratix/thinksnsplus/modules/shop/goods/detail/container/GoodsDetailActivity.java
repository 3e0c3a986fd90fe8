/*
 * Hosts one GoodsDetailContainerFragment for the GoodsBean carried in the intent and gives it the
 * first say on back presses. Companion.startGoodsDetail puts the bean under KEY_DATA, and onCreate
 * reads it back only when no fragment exists yet, so a recreated activity keeps the fragment the
 * FragmentManager restored.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.io.Serializable;

/**
 * A goods' detail page: it hosts the detail (banner and comment dynamics).
 */
public class GoodsDetailActivity extends AppCompatActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    /** The start method, reached as the callers reach it: GoodsDetailActivity.Companion.startGoodsDetail(context, bean). */
    public static final Companion Companion = new Companion();

    /**
     * A static holder, so callers write GoodsDetailActivity.Companion.startGoodsDetail(...); the
     * private constructor leaves the Companion field as the only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        /** Starts the screen about the bean. */
        public void startGoodsDetail(Context context, GoodsBean bean) {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra(KEY_DATA, (Serializable) bean);
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private GoodsDetailContainerFragment mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_container);
        // After a configuration change the FragmentManager has already restored the fragment, so
        // it is looked up first and a new copy is added only when none exists.
        mContainer = (GoodsDetailContainerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_shop_container);
        if (mContainer == null) {
            mContainer = GoodsDetailContainerFragment.newInstance((GoodsBean) getIntent().getSerializableExtra(KEY_DATA));
            // commitNow attaches the fragment synchronously, so mContainer is in place before the
            // first back press reaches onBackPressed.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_shop_container, mContainer).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment can consume back, for example by closing its comment sheet; the activity
        // performs its own back only when the fragment returns false.
        if (!mContainer.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
