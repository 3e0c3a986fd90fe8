package com.evratix.thinksnsplus.modules.personal_center.container;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * What the profile page's first page tells the container that holds the header and tool bar.
 */
public interface OnUserInfoChangeLisener {

    /** The user has loaded: isShowCount shows the dynamics count, isShowCoupon the knowledge tab. */
    void onUserInfoUpdate(UserInfoBean userInfoBean, boolean isShowCount, boolean isShowCoupon);

    void updatecircleNums(int num);

    void updateCircles(List<CircleListBean> circles, boolean hasPinned, UserInfoBean user, boolean isSelf);

    void hideLeftTopLoading();

    void showLeftTopLoading();

    /**
     * Called after the user loads and after a follow or unfollow succeeds, with isFollower already
     * updated.
     */
    void upDateUserFollowState(UserInfoBean userInfoBean);

    void upDateUserCover(UserInfoBean userInfoBean);

    void setToolBarLeftImage(int rid);

    void setToolBarLeftImage(int rid, int color);

    void setToolBarRightLeftImage(int rid);

    void setToolBarRightLeftImage(int rid, int color);

    void setToolBarRightImage(int rid);

    void setToolBarRightImage(int rid, int color);

    /**
     * Called when loading the user fails, whether by a server error or an exception.
     */
    void onLoadError();

    /** The avatar as a picture (to share), or null. */
    Bitmap getUserHeadPic();
}
