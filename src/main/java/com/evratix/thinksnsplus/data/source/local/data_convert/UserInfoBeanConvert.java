package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Stores a user inside another entity's row (the author of a dynamic, the writer of a comment).
 */
public class UserInfoBeanConvert extends BaseGsonConvert<UserInfoBean> {

    public UserInfoBeanConvert() {
        // The user is copied into the row as JSON, not linked to the user cache.
        super(UserInfoBean.class);
    }
}
