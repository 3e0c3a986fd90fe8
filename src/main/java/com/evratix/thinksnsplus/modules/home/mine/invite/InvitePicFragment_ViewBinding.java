/*
 * Looks up the invite code text and QR image views in the fragment's root view and clears them
 * again on unbind; the lookup throws on a missing id or a wrong view type.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class InvitePicFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public InvitePicFragment target;

  @UiThread
  public InvitePicFragment_ViewBinding(InvitePicFragment target, View source) {
    this.target = target;

    target.txtInviteCode = Utils.findRequiredViewAsType(source, R.id.txt_invite_code, "field 'txtInviteCode'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePicFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInviteCode = null;
    target.ivQrCode = null;
  }
}
