package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * Stores the news item a dynamic reposts.
 */
public class InfoBeanConvert extends BaseGsonConvert<InfoBean> {

    public InfoBeanConvert() {
        // Stored JSON follows InfoBean's field names; renames drop old values.
        super(InfoBean.class);
    }
}
