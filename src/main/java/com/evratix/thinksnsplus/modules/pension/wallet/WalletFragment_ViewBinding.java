/*
 * Binds WalletFragment's layout views into its fields and clears them again. The constructor looks
 * up each id in the given root view and assigns the result, failing on a missing view or a wrong
 * type. unbind sets the same fields to null so the fragment stops holding its views. Each binding
 * can be unbound once; a second call throws.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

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

public class WalletFragment_ViewBinding implements Unbinder {
    public WalletFragment target;

    @UiThread
    public WalletFragment_ViewBinding(WalletFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field if the id is absent. The
        // AsType variants also check that the view has the expected class.
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
        target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
        target.layerReward = Utils.findRequiredView(source, R.id.layer_reward, "field 'layerReward'");
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
        target.txtExtra = Utils.findRequiredViewAsType(source, R.id.txt_extra, "field 'txtExtra'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field marks the binding as used, so a second
        // call hits the IllegalStateException above.
        WalletFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field bound in the constructor is nulled here. A newly bound view needs a matching
        // line in both places.
        target.layerTopBar = null;
        target.txtCenter = null;
        target.txtRight = null;
        target.layerScroll = null;
        target.layerRefresh = null;
        target.ivTop = null;
        target.txtTotal = null;
        target.layerReward = null;
        target.viewPagerIndicator = null;
        target.vpFragment = null;
        target.txtExtra = null;
    }
}
