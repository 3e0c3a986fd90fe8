package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

/**
 * Search friends: a search box between a back button and a cancel button, both of which leave.
 */
public class SearchFriendsFragment extends TSFragment<SearchFriendsContract.Presenter>
        implements SearchFriendsContract.View {

    DeleteEditText mFragmentInfoSearchEdittext;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_friends;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The toolbar is off and this icon is hidden; leaving goes through the back and cancel ids
        // handled in onClick.
        ivCustomeBack.setVisibility(View.GONE);
    }

    /** Back and cancel both close the screen. */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fragment_search_back || id == R.id.fragment_search_cancle) {
            mActivity.finish();
        }
    }
}
