/*
 * Looks up views by resource id in the fragment's inflated layout and stores them in the matching
 * fields of a PensionFragment, then clears those fields again on request. The constructor does
 * every lookup at once, so the fragment can use its fields only after this object has been built
 * over its root view. unbind() reverses the constructor and can run only once per instance, since
 * the stored target reference doubles as the "still bound" marker. The fields cover the refresh
 * and scroll containers, an empty view, the top and sign-in areas, the account values, three task
 * lists, the bubble views and the stamp labels.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;

public class PensionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  public PensionFragment target;

  /**
   * Needs a source view whose tree holds every id listed below, because each lookup is required
   * and a missing id stops construction with an exception naming the field.
   */
  @UiThread
  public PensionFragment_ViewBinding(PensionFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, used for containers the fragment handles only as
    // generic views; the quoted string appears only in the error message when the id is absent.
    target.layerTopEntrance = Utils.findRequiredView(source, R.id.layer_top_entrance, "field 'layerTopEntrance'");
    // findRequiredViewAsType also casts the found view to the given class, so a layout change that
    // swaps the widget type fails here rather than later in the fragment.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", EmptyView.class);
    target.layerTop = Utils.findRequiredView(source, R.id.layer_top, "field 'layerTop'");
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txt_card, "field 'txtCard'", TextView.class);
    target.ivFoodStampTip = Utils.findRequiredViewAsType(source, R.id.iv_food_stamp_tip, "field 'ivFoodStampTip'", ImageView.class);
    target.layerSign = Utils.findRequiredView(source, R.id.layer_sign, "field 'layerSign'");
    target.txtSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'txtSign'", TextView.class);
    // The id iv_sign is read as a LottieAnimationView, not an ImageView, so the layout must keep
    // that widget class under this id.
    target.lottieSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'lottieSign'", LottieAnimationView.class);
    target.layerAccount = Utils.findRequiredView(source, R.id.layer_account, "field 'layerAccount'");
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    target.txtValueFoodStamp = Utils.findRequiredViewAsType(source, R.id.txt_value_food_stamp, "field 'txtValueFoodStamp'", TextView.class);
    target.txtValuePension = Utils.findRequiredViewAsType(source, R.id.txt_value_pension, "field 'txtValuePension'", TextView.class);
    target.layerFoodStamp = Utils.findRequiredView(source, R.id.layer_food_stamp, "field 'layerFoodStamp'");
    target.layerPension = Utils.findRequiredView(source, R.id.layer_pension, "field 'layerPension'");
    target.layerTaskLimit = Utils.findRequiredView(source, R.id.layer_task_limit, "field 'layerTaskLimit'");
    target.layerTaskNew = Utils.findRequiredView(source, R.id.layer_task_new, "field 'layerTaskNew'");
    target.txtTaskCountDown = Utils.findRequiredViewAsType(source, R.id.txt_task_count_down, "field 'txtTaskCountDown'", TextView.class);
    target.ivLimitHelp = Utils.findRequiredViewAsType(source, R.id.iv_limit_help, "field 'ivLimitHelp'", ImageView.class);
    // The three lists come from three ids, layer_recycler, layer_recycler_daily and
    // layer_recycler_limit; the first one feeds the field named recyclerViewNew.
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.layer_recycler, "field 'recyclerViewNew'", RecyclerView.class);
    target.recyclerViewDaily = Utils.findRequiredViewAsType(source, R.id.layer_recycler_daily, "field 'recyclerViewDaily'", RecyclerView.class);
    target.recyclerViewLimit = Utils.findRequiredViewAsType(source, R.id.layer_recycler_limit, "field 'recyclerViewLimit'", RecyclerView.class);
    target.layerBubbleLeft = Utils.findRequiredView(source, R.id.layer_bubble_left, "field 'layerBubbleLeft'");
    target.layerBubbleRight = Utils.findRequiredView(source, R.id.layer_bubble_right, "field 'layerBubbleRight'");
    // The six bubble views are bound as plain View with no cast, so any widget type under these
    // ids is accepted.
    target.ivBubble1 = Utils.findRequiredView(source, R.id.iv_bubble_1, "field 'ivBubble1'");
    target.ivBubble2 = Utils.findRequiredView(source, R.id.iv_bubble_2, "field 'ivBubble2'");
    target.ivBubble3 = Utils.findRequiredView(source, R.id.iv_bubble_3, "field 'ivBubble3'");
    target.ivBubble4 = Utils.findRequiredView(source, R.id.iv_bubble_4, "field 'ivBubble4'");
    target.ivBubble5 = Utils.findRequiredView(source, R.id.iv_bubble_5, "field 'ivBubble5'");
    target.ivBubble6 = Utils.findRequiredView(source, R.id.iv_bubble_6, "field 'ivBubble6'");
    // Six TextViews, txtStamp1 to txtStamp6, sit next to the six bubble views; a layout that drops
    // any one of them fails binding.
    target.txtStamp1 = Utils.findRequiredViewAsType(source, R.id.txt_stamp1, "field 'txtStamp1'", TextView.class);
    target.txtStamp2 = Utils.findRequiredViewAsType(source, R.id.txt_stamp2, "field 'txtStamp2'", TextView.class);
    target.txtStamp3 = Utils.findRequiredViewAsType(source, R.id.txt_stamp3, "field 'txtStamp3'", TextView.class);
    target.txtStamp4 = Utils.findRequiredViewAsType(source, R.id.txt_stamp4, "field 'txtStamp4'", TextView.class);
    target.txtStamp5 = Utils.findRequiredViewAsType(source, R.id.txt_stamp5, "field 'txtStamp5'", TextView.class);
    target.txtStamp6 = Utils.findRequiredViewAsType(source, R.id.txt_stamp6, "field 'txtStamp6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionFragment target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call is already marked
    // as repeated.
    this.target = null;

    // Each field is set to null so the fragment no longer holds views from a destroyed layout;
    // code that touches them after this sees null.
    target.layerTopEntrance = null;
    target.ivTop = null;
    target.smartRefreshLayout = null;
    target.layerScroll = null;
    target.emptyView = null;
    target.layerTop = null;
    target.txtCard = null;
    target.ivFoodStampTip = null;
    target.layerSign = null;
    target.txtSign = null;
    target.lottieSign = null;
    target.layerAccount = null;
    target.ivDivider = null;
    target.txtValueFoodStamp = null;
    target.txtValuePension = null;
    target.layerFoodStamp = null;
    target.layerPension = null;
    target.layerTaskLimit = null;
    target.layerTaskNew = null;
    target.txtTaskCountDown = null;
    target.ivLimitHelp = null;
    target.recyclerViewNew = null;
    target.recyclerViewDaily = null;
    target.recyclerViewLimit = null;
    target.layerBubbleLeft = null;
    target.layerBubbleRight = null;
    target.ivBubble1 = null;
    target.ivBubble2 = null;
    target.ivBubble3 = null;
    target.ivBubble4 = null;
    target.ivBubble5 = null;
    target.ivBubble6 = null;
    target.txtStamp1 = null;
    target.txtStamp2 = null;
    target.txtStamp3 = null;
    target.txtStamp4 = null;
    target.txtStamp5 = null;
    target.txtStamp6 = null;
  }
}
