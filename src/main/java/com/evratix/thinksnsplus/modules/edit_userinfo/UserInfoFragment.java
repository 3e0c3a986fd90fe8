/*
 * Loads the signed-in user's record into the profile form and writes edits back to the local user
 * store. initData reads the user from the local store by the current user id and falls back to the
 * auth bean's user; when neither exists it shows the login prompt. The name, introduction, sex
 * label and tag list are all filled from that one bean, mUserInfoBean. A sex chosen in the popup
 * is held in mSex and an avatar picked through PhotoSelectorImpl in mAvatarPath, and saveUserInfo
 * then copies them, with the trimmed name and the introduction, onto the bean and calls
 * insertOrReplace. onActivityResult has to pass results to the photo selector, which answers
 * through getPhotoSuccess or getPhotoFailure.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Edits the signed-in user's profile kept in the local user store: avatar, name, sex and
 * introduction, with the user's tags; the certification, Alipay and password rows lead on.
 */
public class UserInfoFragment extends TSFragment<IBasePresenter> implements PhotoSelectorImpl.IPhotoBackListener {

    View layerTopBar;
    TextView txtTitle;
    ImageView ivBack;
    UserAvatarView mIvHeadIcon;
    DeleteEditText mEtUserName;
    TextView mTvSex;
    UserInfoInroduceInputView mEtUserIntroduce;
    OverScrollLayout mDvViewGroup;
    TextView txtAuth;
    TextView txtBindAlipay;
    TextView txtDone;

    /**
     * The one user record the form edits. It stays null when no user was found, and then both
     * initData and saveUserInfo stop at the login prompt.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Sex code as shown: 1 is male, 2 is female and any other value gets the secret label. The
     * popup's third item stores 0.
     */
    private int mSex;
    /** The picked avatar, kept on the user when the profile is saved. */
    private String mAvatarPath;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Kept in a field so the item and cancel listeners can hide the popup they belong to. Each
     * click on the sex row builds a new one.
     */
    private ActionPopupWindow mSexPopupWindow;
    private FlowLayout mFlTags;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        txtTitle.setText(R.string.title_user_info);
        ivBack.setOnClickListener(v -> mActivity.finish());
        ivCustomeBack.setVisibility(View.GONE);
        // The fragment is both the host and the result listener, so picked photos come back
        // through getPhotoSuccess.
        mPhotoSelector = new PhotoSelectorImpl(this, this);
        mFlTags = rootView.findViewById(R.id.fl_tags);
    }

    @Override
    protected void initData() {
        UserInfoBeanGreenDaoImpl userStore = AppApplication.getAppComponent().userInfoBeanGreenDao();
        // The store's cached entry comes first. The auth bean's user is used only when the store
        // has nothing for this id.
        mUserInfoBean = userStore.getSingleDataFromCache(AppApplication.getMyUserId());
        if (mUserInfoBean == null && AppApplication.getAuthBean() != null) {
            mUserInfoBean = AppApplication.getAuthBean().getUser();
        }
        // Returning here leaves every field empty and mSex at 0.
        if (mUserInfoBean == null) {
            showLoginPop();
            return;
        }
        ImageUtils.loadUserHead(mUserInfoBean, mIvHeadIcon, false);
        mEtUserName.setText(mUserInfoBean.getName());
        mEtUserIntroduce.setText(mUserInfoBean.getIntro());
        showSex(mUserInfoBean.getSex());
        // Only is_auth == 1 counts as certified and any other value shows the not-certified label.
        // The auth row's click uses the same test to pick its screen.
        txtAuth.setText(mUserInfoBean.getIs_auth() == 1 ? R.string.bind_certified : R.string.bind_not_certified);
        // Tags are read from the tag store's cache through a new UserTagBeanGreenDaoImpl on each
        // load.
        mFlTags.setAdapter(new UserInfoTagsAdapter(new UserTagBeanGreenDaoImpl(mActivity.getApplication()).getMultiDataFromCache(), mActivity));
    }

    private void showSex(int sex) {
        // The code is stored before the label is set so that saveUserInfo writes what the label
        // shows. For example, showSex(2) sets mSex to 2 and shows the female label.
        mSex = sex;
        mTvSex.setText(sex == 1 ? R.string.bind_male : sex == 2 ? R.string.bind_female : R.string.bind_secret);
    }

    /**
     * Dispatches on view id across the done, avatar, sex, auth, Alipay and password rows.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_done) {
            saveUserInfo();
        } else if (id == R.id.rl_change_head_container) {
            // Opens the photo selector. Its answer comes back through onActivityResult and then
            // getPhotoSuccess.
            mPhotoSelector.getPhotoListFromSelector(1, null);
        } else if (id == R.id.ll_sex_container) {
            mSexPopupWindow = ActionPopupWindow.builder()
                    .with(mActivity)
                    .item1Str(getString(R.string.bind_male))
                    .item2Str(getString(R.string.bind_female))
                    .item3Str(getString(R.string.bind_secret))
                    .bottomStr(getString(R.string.cancel))
                    .item1ClickListener(() -> chooseSex(1))
                    .item2ClickListener(() -> chooseSex(2))
                    .item3ClickListener(() -> chooseSex(0))
                    .bottomClickListener(() -> mSexPopupWindow.hide())
                    .build();
            mSexPopupWindow.show();
        } else if (id == R.id.ll_auth_container) {
            // The null check lets the row work before a user is loaded; with no user it opens the
            // input screen.
            if (mUserInfoBean != null && mUserInfoBean.getIs_auth() == 1) {
                startActivity(new Intent(mActivity, CertificationDetailActivity.class));
            } else {
                startActivity(new Intent(mActivity, CertificationInputActivity.class));
            }
        } else if (id == R.id.ll_alipay_container) {
            startActivity(new Intent(mActivity, BindAliPayActivity.class));
        } else if (id == R.id.ll_m_pwd_container) {
            // The password row only shows a message and opens nothing.
            showMessage(getString(R.string.bind_password_unavailable));
        }
    }

    private void chooseSex(int sex) {
        showSex(sex);
        mSexPopupWindow.hide();
    }

    /** Keeps the edited profile in the local user store; a name is needed. */
    private void saveUserInfo() {
        // Same guard as initData: with no user there is nothing to write.
        if (mUserInfoBean == null) {
            showLoginPop();
            return;
        }
        // Trimming makes a name of only spaces count as empty, and it is refused before any field
        // of the bean changes.
        String name = mEtUserName.getText() == null ? "" : mEtUserName.getText().toString().trim();
        if (name.isEmpty()) {
            showSnackErrorMessage(getString(R.string.bind_name_empty));
            return;
        }
        mUserInfoBean.setName(name);
        mUserInfoBean.setIntro(mEtUserIntroduce.getInputContent());
        mUserInfoBean.setSex(mSex);
        // Only a newly picked photo replaces the avatar, and otherwise the bean's avatar is left
        // as it was. The new Avatar carries just the picked path as its url, with width and height
        // left at 0.
        if (mAvatarPath != null) {
            Avatar avatar = new Avatar();
            avatar.setUrl(mAvatarPath);
            mUserInfoBean.setAvatar(avatar);
        }
        // Writes to the local store only; nothing here sends the profile to a server.
        AppApplication.getAppComponent().userInfoBeanGreenDao().insertOrReplace(mUserInfoBean);
        showMessage(getString(R.string.bind_saved));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so that the selector can match its own request code and call back.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty list keeps the previous pick, and only the first photo is used.
        if (!photoList.isEmpty()) {
            mAvatarPath = photoList.get(0).getImgUrl();
            ImageUtils.loadImageDefault(mIvHeadIcon, mAvatarPath);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showMessage(errorMsg);
    }
}
