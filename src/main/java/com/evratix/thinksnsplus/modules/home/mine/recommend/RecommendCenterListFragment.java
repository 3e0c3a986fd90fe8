/*
 * Shows the recommend center as a paged, refreshable list. It supplies the adapter, layouts,
 * colours and empty image to the base list fragment and starts a network load in initData. It also
 * reports the current page number as the max id, which the presenter turns into the next page to
 * request.
 */
package com.evratix.thinksnsplus.modules.home.mine.recommend;

import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RecommendCenterBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecommendCenterListFragment extends TSListFragment<RecommendCenterListContract.Presenter, RecommendCenterBean> implements RecommendCenterListContract.View {

    /**
     * Handed out by getCacheData, but no method in this class adds items to it.
     */
    public List<RecommendCenterBean> cacheData = new ArrayList<>();

    /**
     * The bundle becomes the fragment's arguments unchanged, and a null bundle is passed straight
     * through.
     */
    public static RecommendCenterListFragment newInstance(Bundle bundle) {
        RecommendCenterListFragment recentContactFragment = new RecommendCenterListFragment();
        recentContactFragment.setArguments(bundle);
        return recentContactFragment;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.title_recommend_center);
    }

    @Override
        public CommonAdapter<RecommendCenterBean> getAdapter() {
        // The adapter is built over mListDatas itself, so the rows it shows follow changes made to
        // that list.
        return new RecommendCenterListAdapter(getContext(),R.layout.item_recommend_center,mListDatas);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tslist_recommend_center;
    }

    @Override
    public int getRefreshHeaderFooterColor() {
        return R.color.yellow_ff;
    }

    @Override
    public int getRefreshLayoutColor() {
        return R.color.yellow_ff;
    }

    @Override
    public int setEmptView() {
        return R.mipmap.ic_empty_no_data;
    }

    @Override
    public int setListBackColor() {
        return R.color.yellow_ff;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.yellow_ff;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Runs after the base initView, which sets up the views this call styles.
        setLoadMorNodataTipBackground(R.drawable.bg_yellow_ff);
    }

    @Override
    public void initData() {
        super.initData();
        // Requests fresh data from the network straight after the base setup, without waiting for
        // any cached content.
        getNewDataFromNet();
    }

    @Override
    public List<RecommendCenterBean> getCacheData() {
        return cacheData;
    }

    /**
     * The list is paged by page number, so the current page is used as the max id.
     */
    @Override
    public Long getMaxId(@NotNull List<RecommendCenterBean> data) {

        // Clamps the page to at least 1. For example, an mPage of 0 becomes 1 and is returned as
        // 1L.
        if (mPage <= 0) {
            mPage = 1;
        }

        // Adding the long literal 0l makes the sum a long so it boxes to Long. For example, an
        // mPage of 3 is returned as 3L.
        return mPage + 0l;
    }
}
