/*
 * Opens a goods list whose GoodsListFragment is built from the launching intent's extras, so the
 * Bundle given to start chooses the goods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts a goods list; the intent's extras say which goods (see GoodsListFragment's keys).
 */
public class GoodsListActivity extends TSActivity<Object, GoodsListFragment> {

    public static void start(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, GoodsListActivity.class).putExtras(bundle));
    }

    @Override
    public void componentInject() {
    }

    @Override
    public GoodsListFragment getFragment() {
        // The whole extras Bundle becomes the fragment's arguments; keys the fragment doesn't read
        // are ignored.
        return GoodsListFragment.newInstance(getIntent().getExtras());
    }
}
