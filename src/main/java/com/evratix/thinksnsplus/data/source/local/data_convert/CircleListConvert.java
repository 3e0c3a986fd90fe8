/*
 * Stores a List<CircleListBean> as JSON; the TypeToken keeps the element type, so Gson reads
 * entries back as CircleListBean rather than as generic maps.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the circles a dynamic belongs to.
 */
public class CircleListConvert extends BaseGsonConvert<List<CircleListBean>> {

    public CircleListConvert() {
        super(new TypeToken<List<CircleListBean>>() {
        }.getType());
    }
}
