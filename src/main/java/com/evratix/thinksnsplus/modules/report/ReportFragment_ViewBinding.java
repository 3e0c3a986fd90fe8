/*
 * Connects the views of a report screen layout to fields on a ReportFragment and sends clicks on
 * seven report rows to that fragment's onClick. The constructor looks up each view by id under the
 * given root view and casts it where a concrete type is needed. It stores each of the seven
 * clickable rows twice: once on the target and once in this object's own fields. unbind reverses
 * this: it clears every view field on the target, then uses the stored row references to remove
 * their listeners. unbind works only once, because a second call throws.
 */
package com.evratix.thinksnsplus.modules.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.R;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a later unbind call
   * detects that the bindings were already cleared.
   */
  public ReportFragment target;

  /**
   * These are this object's own references to the seven rows. unbind still needs them to remove
   * the click listeners after it has nulled the target's matching fields.
   */
  public View layerReport1View;
  public View layerReport2View;
  public View layerReport3View;
  public View layerReport4View;
  public View layerReport5View;
  public View layerReport6View;
  public View layerReport7View;

  /**
   * Runs on the UI thread because it reads views from the hierarchy. Each findRequired call throws
   * an IllegalStateException if the id is missing under source, and the quoted description becomes
   * part of that error message.
   */
  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    // This id comes from com.youth.banner.R while every other id uses com.evratix.thinksnsplus.R,
    // so the layout must contain a view whose id matches that resource or the lookup throws.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType also casts the view it finds, so a layout view of a different class
    // fails here rather than later in the fragment.
    target.mTvResourceTitle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_resource_title, "field 'mTvResourceTitle'", TextView.class);
    target.mTvResourceDes = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_resource_des, "field 'mTvResourceDes'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_img, "field 'mIvImg'", SquareImageView.class);
    // No type is given for this lookup, so the container is stored as a plain View without a cast.
    target.mLlResourceContianer = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_resource_contianer, "field 'mLlResourceContianer'");
    target.mEtReportContent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_report_content, "field 'mEtReportContent'", UserInfoInroduceInputView.class);
    target.mBtReport = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_report, "field 'mBtReport'", LoadingButton.class);
    // This one local variable is reused for each of the seven rows. Each row is looked up,
    // assigned to both fields, then given its listener.
    View view;
    // The description names both the field and the method, so an error for a missing id points at
    // both uses.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.layer_report1, "field 'layerReport1' and method 'onClick'");
    target.layerReport1 = view;
    layerReport1View = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier debounced
    // click has been released on the main thread. As a result, a fast double tap calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows call the same onClick method. The fragment therefore has to tell the rows
        // apart by the View it receives, for example by checking its id.
        target.onClick(p0);
      }
    });

    target.txtReport1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.txt_report1, "field 'txtReport1'", TextView.class);
    // The txtArrow fields hold ImageViews looked up by the iv_arrow ids, even though their names
    // suggest text.
    target.txtArrow1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_arrow1, "field 'txtArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.layer_report2, "field 'layerReport2' and method 'onClick'");
    target.layerReport2 = view;
    layerReport2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.txtReport2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.txt_report2, "field 'txtReport2'", TextView.class);
    target.txtArrow2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_arrow2, "field 'txtArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.layer_report3, "field 'layerReport3' and method 'onClick'");
    target.layerReport3 = view;
    layerReport3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.txtReport3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.txt_report3, "field 'txtReport3'", TextView.class);
    target.txtArrow3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_arrow3, "field 'txtArrow3'", ImageView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.layer_report4, "field 'layerReport4' and method 'onClick'");
    target.layerReport4 = view;
    layerReport4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.txtReport4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.txt_report4, "field 'txtReport4'", TextView.class);
    target.txtArrow4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_arrow4, "field 'txtArrow4'", ImageView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.layer_report5, "field 'layerReport5' and method 'onClick'");
    target.layerReport5 = view;
    layerReport5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.txtReport5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.txt_report5, "field 'txtReport5'", TextView.class);
    target.txtArrow5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_arrow5, "field 'txtArrow5'", ImageView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.layer_report6, "field 'layerReport6' and method 'onClick'");
    target.layerReport6 = view;
    layerReport6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.txtReport6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.txt_report6, "field 'txtReport6'", TextView.class);
    target.txtArrow6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_arrow6, "field 'txtArrow6'", ImageView.class);
    // Row seven follows the same pattern as the earlier rows. Adding another row means adding a
    // lookup, storing it in both places, attaching a listener, and adding matching clears in
    // unbind.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.layer_report7, "field 'layerReport7' and method 'onClick'");
    target.layerReport7 = view;
    layerReport7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.txtReport7 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.txt_report7, "field 'txtReport7'", TextView.class);
    target.txtArrow7 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_arrow7, "field 'txtArrow7'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local so the fields can still be cleared through it after
    // this.target is set to null.
    ReportFragment target = this.target;
    // A second unbind fails here instead of hitting a null target further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the fragment's view fields are all null, so fragment code that runs
    // after unbind must not use them.
    target.mTvTitle = null;
    target.mTvResourceTitle = null;
    target.mTvResourceDes = null;
    target.mIvImg = null;
    target.mLlResourceContianer = null;
    target.mEtReportContent = null;
    target.mBtReport = null;
    target.layerReport1 = null;
    target.txtReport1 = null;
    target.txtArrow1 = null;
    target.layerReport2 = null;
    target.txtReport2 = null;
    target.txtArrow2 = null;
    target.layerReport3 = null;
    target.txtReport3 = null;
    target.txtArrow3 = null;
    target.layerReport4 = null;
    target.txtReport4 = null;
    target.txtArrow4 = null;
    target.layerReport5 = null;
    target.txtReport5 = null;
    target.txtArrow5 = null;
    target.layerReport6 = null;
    target.txtReport6 = null;
    target.txtArrow6 = null;
    target.layerReport7 = null;
    target.txtReport7 = null;
    target.txtArrow7 = null;

    // Listeners are removed through this object's own references because the target's row fields
    // are already null by this point. Removing each listener also drops the anonymous listener,
    // which holds a reference to the target.
    layerReport1View.setOnClickListener(null);
    layerReport1View = null;
    layerReport2View.setOnClickListener(null);
    layerReport2View = null;
    layerReport3View.setOnClickListener(null);
    layerReport3View = null;
    layerReport4View.setOnClickListener(null);
    layerReport4View = null;
    layerReport5View.setOnClickListener(null);
    layerReport5View = null;
    layerReport6View.setOnClickListener(null);
    layerReport6View = null;
    layerReport7View.setOnClickListener(null);
    // Once this line runs, the binding holds no views and no target.
    layerReport7View = null;
  }
}
