package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Hears a tap on a user's name or avatar.
 */
public interface OnUserInfoClickListener {
    /**
     * Receives the tapped user's bean.
     */
    void onUserInfoClick(UserInfoBean userInfoBean);
}
