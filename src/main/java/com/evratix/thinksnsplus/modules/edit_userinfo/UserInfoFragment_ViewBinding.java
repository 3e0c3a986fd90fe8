/*
 * Looks up the views of a user-info editing screen inside a given root view, stores them in the
 * fragment's fields, and routes clicks on six views to the fragment's one onClick handler through
 * debouncing listeners. The constructor does every lookup and all the wiring at once, and unbind
 * reverses it by clearing the fragment's fields, detaching the listeners and dropping the stored
 * views. Unbind may run once per instance, because it nulls target and a second call throws.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the marker that bindings are
   * already cleared.
   */
  public UserInfoFragment target;

  /**
   * The clickable views are kept on this object, not only on the fragment, so unbind can detach
   * listeners even from views the fragment has no field for; txtDone is the only one also stored
   * on the fragment.
   */
  public View txtDoneView;

  public View changeHeadContainerView;

  public View sexContainerView;

  public View authContainerView;

  public View alipayContainerView;

  public View pwdContainerView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception that quotes the description string, so a layout lacking any
    // of these ids fails here at bind time; the AsType variants also fail when the view has the
    // wrong class.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", DeleteEditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
    target.txtAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'txtAuth'", TextView.class);
    target.txtBindAlipay = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay, "field 'txtBindAlipay'", TextView.class);
    // The description names both field and method because this one view is used both ways: it is
    // cast into txtDone and also kept in txtDoneView for its listener.
    view = Utils.findRequiredView(source, R.id.txt_done, "field 'txtDone' and method 'onClick'");
    target.txtDone = Utils.castView(view, R.id.txt_done, "field 'txtDone'", TextView.class);
    txtDoneView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick, so the fragment must tell the views
        // apart by the id of v.
        target.onClick(v);
      }
    });
    // The container views have no fragment field; the listener is their only binding.
    view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
    changeHeadContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth_container, "method 'onClick'");
    authContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay_container, "method 'onClick'");
    alipayContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_pwd_container, "method 'onClick'");
    pwdContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target has been
    // nulled.
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerTopBar = null;
    target.txtTitle = null;
    target.ivBack = null;
    target.mIvHeadIcon = null;
    target.mEtUserName = null;
    target.mTvSex = null;
    target.mEtUserIntroduce = null;
    target.mDvViewGroup = null;
    target.txtAuth = null;
    target.txtBindAlipay = null;
    target.txtDone = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // holding the fragment.
    txtDoneView.setOnClickListener(null);
    txtDoneView = null;
    changeHeadContainerView.setOnClickListener(null);
    changeHeadContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    authContainerView.setOnClickListener(null);
    authContainerView = null;
    alipayContainerView.setOnClickListener(null);
    alipayContainerView = null;
    pwdContainerView.setOnClickListener(null);
    pwdContainerView = null;
  }
}
