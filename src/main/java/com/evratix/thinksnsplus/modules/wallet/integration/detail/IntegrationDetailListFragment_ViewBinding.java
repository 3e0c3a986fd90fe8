/*
 * Binds the single rule text view of IntegrationDetailListFragment from a source view and clears
 * it on unbind; the constructor must run first, and unbind may run only once.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class IntegrationDetailListFragment_ViewBinding implements Unbinder {
  public IntegrationDetailListFragment target;

  @UiThread
  public IntegrationDetailListFragment_ViewBinding(IntegrationDetailListFragment target,
      View source) {
    this.target = target;

    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationDetailListFragment target = this.target;
    // A second unbind finds target already null and throws, so the release happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRule = null;
  }
}
