/*
 * Stores a List<FeedTypeBean> as one JSON text column via BaseGsonConvert; the anonymous TypeToken
 * subclass captures the generic type so elements decode as FeedTypeBean.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the feed categories of a dynamic.
 */
public class FeedTypeListConvert extends BaseGsonConvert<List<FeedTypeBean>> {

    public FeedTypeListConvert() {
        super(new TypeToken<List<FeedTypeBean>>() {
        }.getType());
    }
}
