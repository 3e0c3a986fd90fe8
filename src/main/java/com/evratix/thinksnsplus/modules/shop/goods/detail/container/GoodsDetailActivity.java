package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.TitleScreenActivity;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.io.Serializable;

/**
 * A goods' detail page, which the app only starts: it shows its title.
 */
public class GoodsDetailActivity extends TitleScreenActivity {

    /** The extra that carries what the screen is about. */
    public static final String KEY_DATA = "bundle_data";

    /** The start method, reached as the callers reach it: GoodsDetailActivity.Companion.startGoodsDetail(context, bean). */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /** Starts the screen about the bean. */
        public void startGoodsDetail(Context context, GoodsBean bean) {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra(KEY_DATA, (Serializable) bean);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.video_title_goods_detail;
    }
}
