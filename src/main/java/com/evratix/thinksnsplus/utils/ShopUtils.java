package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.util.Locale;

/**
 * Shop rules the screens share: how prices show, and whether a buyer meets a goods' condition.
 */
public final class ShopUtils {

    private ShopUtils() {
    }

    /** Fen as yuan with two decimals: 1250 is "12.50". */
    public static String convertPriceToStr(Context context, long fen) {
        // Rounded to two places by the formatter; the context is not used.
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    /** A price to show: free when 0, else the yuan sign and the amount. */
    public static String convertPriceDisplay(Context context, long fen) {
        // Only exactly 0 is free.
        if (fen == 0) {
            return context.getString(R.string.goods_price_free);
        }
        return context.getString(R.string.goods_price_format, convertPriceToStr(context, fen));
    }

    /**
     * Whether the goods' buy condition has to be shown before ordering: it asks for something the
     * signed-in user lacks (a real-name certification).
     */
    public static boolean checkGoodsConditionShow(GoodsBean goods) {
        GoodsBean.BuyCondition condition = goods.getBuy_condition();
        // Goods with no condition, or one that does not ask for certification, never need it
        // shown.
        if (condition == null || !condition.isNeed_certified()) {
            return false;
        }
        AuthBean auth = AppApplication.getAuthBean();
        // Signed out, no user data, or not certified (is_auth other than 1) all count as lacking
        // it.
        return auth == null || auth.getUser() == null || auth.getUser().getIs_auth() != 1;
    }
}
