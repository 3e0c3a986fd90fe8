/*
 * Binds the fragment's view fields to views found by id in the inflated layout and clears them
 * again on unbind. The constructor fills each of the eleven @BindView fields; a required view that
 * is absent, or of the wrong type, makes its lookup throw, so the layout must hold every id.
 * unbind nulls the same fields and can succeed only once per binding.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.evratix.thinksnsplus.R;

public class ConversionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the bindings as already
   * cleared.
   */
  public ConversionFragment target;

  @UiThread
  public ConversionFragment_ViewBinding(ConversionFragment target, View source) {
    this.target = target;

    // layerTopBar is kept as a plain View, so it is looked up with no type cast.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    // The back icon's id comes from the banner library's R class, so the layout must contain a
    // view with that resource id.
    target.ivBack = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtFoodStamp = Utils.findRequiredViewAsType(source, R.id.txt_food_stamp, "field 'txtFoodStamp'", TextView.class);
    target.txtFoodStampTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtFoodStampTitle'", TextView.class);
    target.txtConversionRule = Utils.findRequiredViewAsType(source, R.id.txt_conversion_rule, "field 'txtConversionRule'", TextView.class);
    target.txtConversionExplain = Utils.findRequiredViewAsType(source, R.id.txt_conversion_explain, "field 'txtConversionExplain'", TextView.class);
    target.easeExpandGridView = Utils.findRequiredViewAsType(source, R.id.grid_conversion_money, "field 'easeExpandGridView'", EaseExpandGridView.class);
    target.txtConversionNow = Utils.findRequiredViewAsType(source, R.id.txt_conversion_now, "field 'txtConversionNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversionFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding none of the bound views after unbinding.
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtFoodStamp = null;
    target.txtFoodStampTitle = null;
    target.txtConversionRule = null;
    target.txtConversionExplain = null;
    target.easeExpandGridView = null;
    target.txtConversionNow = null;
  }
}
