package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * Stores the goods a dynamic reposts.
 */
public class GoodsBeanConvert extends BaseGsonConvert<GoodsBean> {

    public GoodsBeanConvert() {
        // Non-generic, so GoodsBean.class is the full type Gson needs.
        super(GoodsBean.class);
    }
}
