/*
 * Binds SearchFriendsFragment's views: the constructor looks up the search edit text and routes
 * clicks on the back and cancel views to the fragment's onClick, and unbind releases all of these
 * references and listeners. A binding can be unbound once; a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanminyanglao.android.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchFriendsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses null as the already-unbound marker.
   */
  public SearchFriendsFragment target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  public View searchBackView;

  public View searchCancelView;

  @UiThread
  public SearchFriendsFragment_ViewBinding(final SearchFriendsFragment target, View source) {
    this.target = target;

    View view;
    // The edit text id comes from the app's R class while the click ids below use
    // com.evratix.thinksnsplus.R, so both resource sets must define these ids.
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    // findRequiredView throws if source has no view with this id, and the error names the onClick
    // binding.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_back, "method 'onClick'");
    searchBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "method 'onClick'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsFragment target = this.target;
    // A null target means unbind already ran, so a double unbind fails here before touching the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the fragment reachable.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
