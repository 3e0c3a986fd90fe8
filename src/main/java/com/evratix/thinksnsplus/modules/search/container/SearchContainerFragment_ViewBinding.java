/*
 * Binds views from a search fragment's inflated layout into its fields by resource id, and routes
 * clicks on the cancel view to the fragment's onViewClicked. The constructor does all binding at
 * once. unbind nulls those same fields, detaches the listener and may run only once per binding.
 * The ids come from two different R classes, so each id must exist in the class named at its
 * lookup.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanminyanglao.android.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchContainerFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound. unbind sets it to null and checks it to detect a second call.
     */
    public SearchContainerFragment fragment;

    /**
     * Kept so that unbind can remove the click listener it was given.
     */
    public View cancelView;

    @UiThread
    public SearchContainerFragment_ViewBinding(final SearchContainerFragment fragment, View view) {
        this.fragment = fragment;

        // Throws if the id is missing or the view is not a DeleteEditText. The quoted text names
        // the field in that error.
        fragment.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(view,
                                                                            R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'",
                                                                            DeleteEditText.class);

        // Looked up as a plain View because it serves both as a field and as the click source. The
        // message therefore names both.
        cancelView = Utils.findRequiredView(view, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle' and method 'onViewClicked'");

        fragment.mFragmentInfoSearchCancle = Utils.castView(cancelView, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle'", TextView.class);

        // Debouncing ignores further clicks until the current one has been handled, so a rapid
        // double tap calls onViewClicked once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        fragment.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(view,
                                                                             com.evratix.thinksnsplus.R.id.fragment_info_search_container,
                                                                             "field 'mFragmentInfoSearchContainer'",
                                                                             RelativeLayout.class);
        fragment.mFragmentContainer = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is copied to a local before the field is cleared, so the fields below can
        // still be nulled.
        SearchContainerFragment fragment = this.fragment;
        if (fragment == null) {
            // A second unbind fails here instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mFragmentInfoSearchEdittext = null;
        fragment.mFragmentInfoSearchCancle = null;
        fragment.mFragmentInfoSearchContainer = null;
        fragment.mFragmentContainer = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
