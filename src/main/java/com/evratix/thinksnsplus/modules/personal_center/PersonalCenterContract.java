package com.evratix.thinksnsplus.modules.personal_center;

import android.view.View;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

/**
 * A user's profile page: its first page, the user's dynamics, as the container sees it.
 */
public interface PersonalCenterContract {

    /**
     * Extends the dynamics list view, so the profile's first page is a dynamics list with these
     * two extra actions.
     */
    interface View extends DynamicContract.View {
        /** The tool bar's "more" menu. */
        void showTopBarMorePopWindow();

        /** The follow button: follows the user, or stops following. */
        void onUserFollowClick(android.view.View view, UserInfoBean user);
    }
}
