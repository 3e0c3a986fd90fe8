/*
 * Opens the search screen and picks how its fragment starts from Intent extras. One start helper
 * passes a search type and the other passes a page to preselect. getFragment turns those extras
 * into the fragment's arguments, and the back key is handed to the container fragment.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.SearchModel;

public class SearchContainerActivity extends TSActivity<SearchContainerPresenter, SearchContainerFragment> {

    /**
     * Only bundle_type is set. getInt on the missing page key gives 0, so getFragment takes its
     * first branch and uses this type.
     */
    public static void startWithSearchType(Context context, SearchModel type) {
        Intent intent = new Intent(context, SearchContainerActivity.class);
        intent.putExtra("bundle_type", type.value);
        context.startActivity(intent);
    }

    /**
     * Passing 0 is the same as passing no page. It falls into the first branch and gives the
     * default type with page -1. Passing 2 gives newInstance(ALL.value, 2).
     */
    public static void startWithCheckedPage(Context context, int checkedPage) {
        Intent intent = new Intent(context, SearchContainerActivity.class);
        intent.putExtra("bundle_default_checked_page", checkedPage);
        context.startActivity(intent);
    }


    @Override
    public SearchContainerFragment getFragment() {
        // Bundle.getInt returns 0 for a missing key. A page of 0 therefore selects the search-type
        // path, and any other value selects the page path.
        if (getIntent().getExtras() != null&&getIntent().getExtras().getInt("bundle_default_checked_page")==0) {
            return SearchContainerFragment.newInstance(
                    getIntent().getIntExtra("bundle_type", SearchModel.HISTORY_MODE_ALL.value),
                    -1
            );
        } else {
            return SearchContainerFragment.newInstance(
                    SearchModel.HISTORY_MODE_ALL.value,
                    (getIntent().getExtras() != null ?
                            getIntent().getExtras().getInt("bundle_default_checked_page") : -1)
            );
        }

    }

    @Override
    public void componentInject() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so the activity's own back handling does not run
        // from this method.
        mContanierFragment.onBackPressed();
    }
}
