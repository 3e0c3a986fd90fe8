/*
 * Connects PersonalCenterContainerFragment to its layout. The constructor looks up every view
 * field by id in the given root view and assigns it, and unbind sets each of those fields back to
 * null. The constructor needs the inflated layout, since every lookup is required. unbind may run
 * only once per binding.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds PersonalCenterContainerFragment's @BindView fields by id and clears them again in unbind.
 */
public class PersonalCenterContainerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  public PersonalCenterContainerFragment target;

  @UiThread
  public PersonalCenterContainerFragment_ViewBinding(PersonalCenterContainerFragment target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout throws IllegalStateException naming
    // the field. So a layout change that drops or renames an id fails here rather than later with
    // a null field.
    target.layerDetail = Utils.findRequiredView(source, R.id.layer_detail, "field 'layerDetail'");
    target.layerFans = Utils.findRequiredView(source, R.id.layer_fans, "field 'layerFans'");
    target.layerFollow = Utils.findRequiredView(source, R.id.layer_follow, "field 'layerFollow'");
    // The AsType lookups also cast the view, and they fail with IllegalStateException when the
    // layout's view is of another type than the field.
    target.mBtChat = Utils.findRequiredViewAsType(source, R.id.bt_chat, "field 'mBtChat'", TextView.class);
    target.mBtFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'mBtFollow'", TextView.class);
    target.mLlChatContainer = Utils.findRequiredView(source, R.id.ll_chat_container, "field 'mLlChatContainer'");
    target.mRlToolbar = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'mRlToolbar'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mVLineToolbar = Utils.findRequiredView(source, R.id.v_line_toolbar, "field 'mVLineToolbar'");
    target.mLlDynamicCountContainer = Utils.findRequiredView(source, R.id.ll_dynamic_count_container, "field 'mLlDynamicCountContainer'");
    target.mTvDynamicCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'mTvDynamicCount'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The avatar field is a UserAvatarView, so the layout element with this id must be that class.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", TextView.class);
    // The id tv_name fills mTvToolbarCenter, a field not named after it, so renaming either side
    // must keep this pairing.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvToolbarCenter'", TextView.class);
    target.txtFans = Utils.findRequiredViewAsType(source, R.id.txt_fans, "field 'txtFans'", TextView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", TextView.class);
    target.mFlDeleted = Utils.findRequiredView(source, R.id.fl_deleted, "field 'mFlDeleted'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is cleared first, so a second call finds null and
    // throws instead of clearing twice.
    PersonalCenterContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the view tree, so those views can be
    // collected while the fragment object lives on.
    target.layerDetail = null;
    target.layerFans = null;
    target.layerFollow = null;
    target.mBtChat = null;
    target.mBtFollow = null;
    target.mLlChatContainer = null;
    target.mRlToolbar = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mIvMore = null;
    target.mIvRefresh = null;
    target.mVLineToolbar = null;
    target.mLlDynamicCountContainer = null;
    target.mTvDynamicCount = null;
    target.mAppBarLayout = null;
    target.ivAuth = null;
    target.ivSex = null;
    target.ivBg = null;
    target.mIvHeadIcon = null;
    target.tv_user_name = null;
    target.mTvUserIntro = null;
    target.mTvToolbarCenter = null;
    target.txtFans = null;
    target.txtFollow = null;
    target.txtLike = null;
    target.mFlDeleted = null;
  }
}
