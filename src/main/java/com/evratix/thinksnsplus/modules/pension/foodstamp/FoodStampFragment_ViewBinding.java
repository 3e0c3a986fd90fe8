/*
 * Binds FoodStampFragment's view fields to views found by id under a root view, and clears them
 * again. The constructor looks up each id in turn and assigns it to the matching field. unbind()
 * drops the target and sets every field back to null, so the fragment holds no views after
 * unbinding.
 */
package com.evratix.thinksnsplus.modules.pension.foodstamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.ViewPagerIndicator;

public class FoodStampFragment_ViewBinding implements Unbinder {
    public FoodStampFragment target;

    @UiThread
    public FoodStampFragment_ViewBinding(FoodStampFragment target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is missing
        // from the layout, so a layout that lacks any of these ids fails at bind time.
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        // findRequiredViewAsType also casts the found view, and fails with a message naming the
        // field when the view is not of the given class.
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
        target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.txtFoodStamp = Utils.findRequiredViewAsType(source, R.id.txt_food_stamp, "field 'txtFoodStamp'", TextView.class);
        target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
        target.txtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txtRule'", TextView.class);
        target.txtExplain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txtExplain'", TextView.class);
        target.layerReward = Utils.findRequiredView(source, R.id.layer_reward, "field 'layerReward'");
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
        target.txtConversion = Utils.findRequiredViewAsType(source, R.id.txt_conversion, "field 'txtConversion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodStampFragment target = this.target;
        // A second unbind() throws because target is cleared before the fields, so each binding
        // can be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binding no longer keeps the fragment reachable.
        this.target = null;

        target.layerTopBar = null;
        target.txtCenter = null;
        target.txtRight = null;
        target.layerScroll = null;
        target.layerRefresh = null;
        target.ivTop = null;
        target.txtFoodStamp = null;
        target.txtMoney = null;
        target.txtRule = null;
        target.txtExplain = null;
        target.layerReward = null;
        target.viewPagerIndicator = null;
        target.vpFragment = null;
        target.txtConversion = null;
    }
}
