package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * Stores the question topic of a dynamic.
 */
public class QATopicListBeanConvert extends BaseGsonConvert<QATopicListBean> {

    public QATopicListBeanConvert() {
        // Non-generic, so QATopicListBean.class is the full type Gson needs.
        super(QATopicListBean.class);
    }
}
