package com.evratix.thinksnsplus.modules.search.container;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

/**
 * The search screen opened from the home tab's search bar: a search box and a cancel button that
 * leaves. type is the SearchModel value of what is searched; page the results page to open first
 * (-1: none).
 */
public class SearchContainerFragment extends TSFragment<SearchContainerPresenter> {

    DeleteEditText mFragmentInfoSearchEdittext;
    TextView mFragmentInfoSearchCancle;
    RelativeLayout mFragmentInfoSearchContainer;
    FrameLayout mFragmentContainer;

    /**
     * The argument keys are literal strings. Readers must use "bundle_type" and
     * "bundle_default_checked_page" exactly.
     */
    public static SearchContainerFragment newInstance(int type, int page) {
        SearchContainerFragment fragment = new SearchContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_type", type);
        bundle.putInt("bundle_default_checked_page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_container;
    }

    @Override
    protected boolean showToolbar() {
        // No toolbar; the search box and cancel button in the layout stand in for it.
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The custom back arrow is hidden, because cancel and the back key both leave.
        ivCustomeBack.setVisibility(View.GONE);
    }

    /**
     * Any view routed here closes the whole activity, not just this fragment.
     */
    public void onViewClicked(View view) {
        mActivity.finish();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so no further back handling runs once the activity is finishing.
        mActivity.finish();
        return true;
    }
}
