/*
 * Binds views from a comment screen's layout into fields of a CommentFragment and later clears
 * them. The constructor looks each view up by id under the given root view.
 * Utils.findRequiredViewAsType throws when a view is missing or is not of the requested type, so a
 * layout without any of these ids fails at bind time. unbind() must follow the binding exactly
 * once, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.thinksnsplus.R;

public class CommentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  public CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // Each id must exist under source; the order of the lookups has no effect because each only
    // writes its own field.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.id_comment, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    target.ivCommentOrder = Utils.findRequiredViewAsType(source, R.id.iv_comment_order, "field 'ivCommentOrder'", TextView.class);
    target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.tv_title, "field 'mTvCommentCount'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mIvZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'mIvZan'", LottieAnimationView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, com.quanminyanglao.android.R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // Clearing target before the fields are nulled makes any second call fail here instead of
    // nulling an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding references to views once the
    // bindings are released.
    target.mRelativeLayout = null;
    target.mIvCancle = null;
    target.ivCommentOrder = null;
    target.txtTitleCenter = null;
    target.mTvCommentCount = null;
    target.mTvComment = null;
    target.mIvZan = null;
    target.mIvShare = null;
    target.mFlContainer = null;
  }
}
