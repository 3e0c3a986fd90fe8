package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;
import android.view.View;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dynamic's comments as a bottom sheet over a page: shown expanded, hidden (the callback hears
 * it and the host hides the fragment), and given another dynamic to show.
 */
public class DynamicCommentFragment extends CommentFragment {

    /** The key the hosts hand the dynamic under. */
    public static final String KEY_DYNAMIC_HOST = "dynamic";

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    /**
     * Copies the host's bundle, so the caller's own bundle is never changed.
     */
    public static DynamicCommentFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle(bundle);
        // Hosts that hand the dynamic under KEY_DYNAMIC_HOST get it copied under KEY_DYNAMIC. A
        // dynamic already under KEY_DYNAMIC wins.
        if (!args.containsKey(KEY_DYNAMIC)) {
            args.putParcelable(KEY_DYNAMIC, bundle.getParcelable(KEY_DYNAMIC_HOST));
        }
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setDynamicDetailBean(DynamicDetailBean dynamic) {
        setDynamic(dynamic);
    }

    /** Shows another dynamic's comments, from their first page. */
    public void updateDynamic(DynamicDetailBean dynamic) {
        // The new dynamic is set before the reload, so the request asks for its comments. Clearing
        // first keeps the old dynamic's comments from showing.
        setDynamic(dynamic);
        mListDatas.clear();
        refreshData();
        getNewDataFromNet();
    }

    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        mBottomSheetCallback = callback;
    }

    public void showBottomSheet() {
        // Before the view exists, or after it is gone, nothing happens.
        if (getView() == null) {
            return;
        }
        // The view is shown before the callback hears it, so a host reacting to the expanded state
        // finds it visible.
        getView().setVisibility(View.VISIBLE);
        if (mBottomSheetCallback != null) {
            mBottomSheetCallback.onStateChanged(getView(), BottomSheetBehavior.STATE_EXPANDED);
            mBottomSheetCallback.onSlide(getView(), 1f);
        }
    }

    /**
     * Only the callback hears the sheet going down; the host does the hiding. Slide 0 comes before
     * the hidden state, the reverse of showBottomSheet.
     */
    public void hideBottomSheet() {
        if (getView() == null) {
            return;
        }
        if (mBottomSheetCallback != null) {
            mBottomSheetCallback.onSlide(getView(), 0f);
            mBottomSheetCallback.onStateChanged(getView(), BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /** The sheet went down to its collapsed height: its input closes. */
    public void onCommentCollapsed() {
        closeInput();
    }

    /** The sheet is fully open. */
    public void onCommentExpanded() {
    }

    /**
     * Closing the input means dropping focus. Nothing happens when no view inside has focus.
     */
    private void closeInput() {
        View focus = getView() == null ? null : getView().findFocus();
        if (focus != null) {
            focus.clearFocus();
        }
    }
}
