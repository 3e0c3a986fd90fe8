package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qa.QABean;

/**
 * Stores the question of a dynamic.
 */
public class QABeanConvert extends BaseGsonConvert<QABean> {

    public QABeanConvert() {
        // QABean's field names become the keys of the stored JSON.
        super(QABean.class);
    }
}
