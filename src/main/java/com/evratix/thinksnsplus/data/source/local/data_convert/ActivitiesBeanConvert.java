/*
 * Converts an ActivitiesBean property to JSON text and back through BaseGsonConvert, using the
 * class itself as the Gson type.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

/**
 * Stores the event a dynamic reposts.
 */
public class ActivitiesBeanConvert extends BaseGsonConvert<ActivitiesBean> {

    public ActivitiesBeanConvert() {
        super(ActivitiesBean.class);
    }
}
