/*
 * Connects AuthFragment's view fields to the views of its layout and clears them again. The
 * constructor looks each one up by id in the given root, and unbind sets them to null so the
 * fragment holds no views afterwards.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AuthFragment_ViewBinding implements Unbinder {
    public AuthFragment fragment;

    @UiThread
    public AuthFragment_ViewBinding(AuthFragment fragment, View source) {
        this.fragment = fragment;
        // The required lookups throw if an id is missing from the layout, and the message names
        // the field.
        fragment.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        fragment.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        fragment.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", DeleteEditText.class);
        fragment.edId = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'edId'", DeleteEditText.class);
        fragment.txtNext = Utils.findRequiredViewAsType(source, com.quanminyanglao.android.R.id.txt_next, "field 'txtNext'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AuthFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this reference first makes a second unbind call fail with the
        // IllegalStateException above.
        this.fragment = null;
        fragment.layerTopBar = null;
        fragment.txtCenter = null;
        fragment.edName = null;
        fragment.edId = null;
        fragment.txtNext = null;

    }
}
