package com.evratix.thinksnsplus.modules.home.find;

import android.content.Intent;
import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;

/**
 * The discover page: entries to goods, the points wallet, earning gold, and to the search page for
 * news, circles, knowledge, people and topics, whose own lists are not part of this tree.
 */
public class FindFragment extends TSFragment<IBasePresenter> {

    CombinationButton mFindInfo;
    CombinationButton mFindFollowCircle;
    CombinationButton mFindBuy;
    CombinationButton mScoreShop;
    CombinationButton mFindKownledge;
    CombinationButton mFindEarnGold;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_find);
    }

    /**
     * Goods opens the search limited to goods, the points button opens the integration wallet, and
     * earn gold starts HomeActivity. Every other id falls through to the search in all-types mode.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.find_buy) {
            SearchContainerActivity.startWithSearchType(mActivity, SearchModel.HISTORY_MODE_GOODS);
        } else if (id == R.id.bt_score_shope) {
            startActivity(new Intent(mActivity, MineIntegrationActivity.class));
        } else if (id == R.id.find_earn_gold) {
            startActivity(new Intent(mActivity, HomeActivity.class));
        } else {
            // find_info, find_follow_circle, find_kownledge, find_person, find_topic, find_qa_topic
            SearchContainerActivity.startWithSearchType(mActivity, SearchModel.HISTORY_MODE_ALL);
        }
    }
}
