/*
 * Shows one user's dynamics list and loads that user's profile for the fragment around it. The
 * user comes in the arguments as a parcelable, and newInstance turns its id into the list's source
 * id. initData then fetches the profile, which replaces mUser and is pushed to the parent fragment
 * when that parent implements OnUserInfoChangeLisener. The follow button and the more menu act on
 * the user they are given or on mUser. A load failure is reported to the container, and
 * setLoadingViewHolderClick tries the load again.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.personal_center.container.OnUserInfoChangeLisener;
import com.lxj.xpopup.XPopup;

import okhttp3.ResponseBody;

/**
 * A user's home page, first page: the user's dynamics. It loads the user and hands them to the
 * container that shows the header and tabs; follow and the "more" menu act on the user.
 */
public class PersonalCenterFragment extends DynamicFragment implements PersonalCenterContract.View {

    /** The list type of one user's dynamics (the user is the list's source). */
    public static final String TYPE_USER = "user";

    /**
     * The user shown. It is the one from the arguments until loadUser succeeds, then the fetched
     * one, and null when no user was passed.
     */
    private UserInfoBean mUser;

    /** Opens the home page of the user. */
    public static void startPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(PersonalCenterActivity.KEY_DATA, (Parcelable) userInfoBean);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The page of the user in the bundle (under PersonalCenterActivity.KEY_DATA). */
    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        // The bundle is copied so the keys added below do not change the caller's extras. A null
        // bundle gives a page with no user.
        Bundle args = bundle == null ? new Bundle() : new Bundle(bundle);
        UserInfoBean user = args.getParcelable(PersonalCenterActivity.KEY_DATA);
        args.putString(BUNDLE_DYNAMIC_TYPE, TYPE_USER);
        // A missing user or user id gives source id 0, which loadUser treats as nothing to load.
        // For example, a bean with id 42 loads user 42.
        args.putLong(BUNDLE_SOURCE_ID, user == null || user.getUser_id() == null ? 0 : user.getUser_id());
        args.putBoolean(BUNDLE_REFRESH_ENABLE, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = getArguments().getParcelable(PersonalCenterActivity.KEY_DATA);
        // Comment taps go to the parent fragment only when it implements OnCommentClickListener.
        // Otherwise no listener is set.
        if (getParentFragment() instanceof OnCommentClickListener) {
            setOnCommentClickListener((OnCommentClickListener) getParentFragment());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadUser();
    }

    /**
     * Looked up on each call. It returns null when there is no parent or the parent does not
     * implement the listener, so every caller checks for null.
     */
    private OnUserInfoChangeLisener container() {
        return getParentFragment() instanceof OnUserInfoChangeLisener ? (OnUserInfoChangeLisener) getParentFragment() : null;
    }

    private void loadUser() {
        if (getSourceId() == 0) {
            return;
        }
        AppApplication.getAppComponent().userInfoRepository().getUserInfo(getSourceId())
                .compose(this.<UserInfoBean>bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean user) {
                        // The container gets the profile with the dynamics count and the knowledge
                        // tab hidden, then the follow state for its follow button.
                        mUser = user;
                        if (container() != null) {
                            container().onUserInfoUpdate(user, false, false);
                            container().upDateUserFollowState(user);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        showMessage(message);
                        if (container() != null) {
                            container().onLoadError();
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An error without a server message shows no text here. Only the
                        // container's error view tells the user.
                        if (container() != null) {
                            container().onLoadError();
                        }
                    }
                });
    }

    /** A tap on the failed loading view loads the user again. */
    public void setLoadingViewHolderClick() {
        loadUser();
    }

    @Override
    public void onUserFollowClick(View view, UserInfoBean user) {
        // The request asks for the opposite of the current state. The bean changes only after the
        // server agrees, so a failure leaves the bean as it was.
        boolean follow = !user.isFollower();
        // The button stays disabled until a reply arrives, so a second tap cannot send a second
        // request. Each of the three outcomes enables it again.
        view.setEnabled(false);
        AppApplication.getAppComponent().userInfoRepository().followUser(user.getUser_id(), follow)
                .compose(this.<ResponseBody>bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody data) {
                        view.setEnabled(true);
                        user.setFollower(follow);
                        if (container() != null) {
                            container().upDateUserFollowState(user);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        view.setEnabled(true);
                        showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        view.setEnabled(true);
                        showMessage(getString(R.string.err_net_not_work));
                    }
                });
    }

    /** The "more" menu: copy the user's name. */
    @Override
    public void showTopBarMorePopWindow() {
        // There is nothing to show until a user is known.
        if (mUser == null) {
            return;
        }
        new XPopup.Builder(mActivity).a(mUser.getName(), new String[]{getString(R.string.personal_center_copy_name)}, (position, text) -> {
            // Tapping the single item copies the name, which is used as both the clip label and
            // the clip text.
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(mUser.getName(), mUser.getName()));
            showMessage(getString(R.string.copy_success));
        }).show();
    }
}
