package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Stores the knowledge item a dynamic reposts.
 */
public class KnowledgeBeanConvert extends BaseGsonConvert<KownledgeBean> {

    public KnowledgeBeanConvert() {
        // Non-generic, so KownledgeBean.class is the whole type Gson needs.
        super(KownledgeBean.class);
    }
}
