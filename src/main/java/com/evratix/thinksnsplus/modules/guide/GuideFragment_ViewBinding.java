/*
 * Binds the guide screen's views into a GuideFragment: the constructor finds each view by id under
 * the given root and writes it into the matching fragment field, and unbind nulls those same
 * fields. The target reference marks the binding as live, so a binding can be cleared only once.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.evratix.thinksnsplus.R;

public class GuideFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null means the bindings are already cleared.
     */
    public GuideFragment target;

    @UiThread
    public GuideFragment_ViewBinding(GuideFragment target, View source) {
        this.target = target;

        // Only this field is fetched as a plain View; the rest are cast to their declared widget
        // types, and a missing id or wrong type throws IllegalStateException naming the field.
        target.layerBanner = Utils.findRequiredView(source, R.id.layer_banner, "field 'layerBanner'");
        target.mGuideBanner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'mGuideBanner'", Banner.class);
        target.mGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mGuideText'", TextView.class);
        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
        target.txtJump = Utils.findRequiredViewAsType(source, R.id.txt_jump, "field 'txtJump'", TextView.class);
        target.rgPageDot = Utils.findRequiredViewAsType(source, R.id.rg_page_dot, "field 'rgPageDot'", RadioGroup.class);
        target.txtInto = Utils.findRequiredViewAsType(source, R.id.txt_into, "field 'txtInto'", TextView.class);
        target.ivGuideBottom = Utils.findRequiredViewAsType(source, R.id.iv_guide_bottom, "field 'ivGuideBottom'", ImageView.class);
        target.layerAd = Utils.findRequiredViewAsType(source, R.id.layer_ad, "field 'layerAd'", FrameLayout.class);
        target.txtSkip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txtSkip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideFragment target = this.target;
        // A second unbind fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the fragment drop its view references once its layout is gone.
        target.layerBanner = null;
        target.mGuideBanner = null;
        target.mGuideText = null;
        target.vpGuide = null;
        target.txtJump = null;
        target.rgPageDot = null;
        target.txtInto = null;
        target.ivGuideBottom = null;
        target.layerAd = null;
        target.txtSkip = null;
    }
}
