/*
 * Binds AuthResultFragment's view fields to the views in its inflated layout and clears them
 * again. The constructor looks up each id under the source view and assigns the view to the
 * matching field. unbind nulls the same five fields and drops the target.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class AuthResultFragment_ViewBinding implements Unbinder {
    public AuthResultFragment target;

    @UiThread
    public AuthResultFragment_ViewBinding(AuthResultFragment target, View source) {
        this.target = target;

        // A required lookup fails when the id is absent, so the layout must contain all five ids,
        // and the typed lookups must find TextViews.
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'txtId'", TextView.class);
        target.txtBackHome = Utils.findRequiredViewAsType(source, R.id.txt_back_home, "field 'txtBackHome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthResultFragment target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be undone
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layerTopBar = null;
        target.txtCenter = null;
        target.txtName = null;
        target.txtId = null;
        target.txtBackHome = null;
    }
}
