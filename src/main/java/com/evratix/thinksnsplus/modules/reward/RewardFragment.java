/*
 * Shows a paged reward list with load-more and an empty-state image. Arguments give the list type
 * and the source page, which selects the endpoint in the presenter and the amount formatting in
 * the adapter. initView injects dependencies, reads the arguments and builds the list before
 * initData requests the first page. Each further load-more asks for the next page, and showReward
 * either replaces the list (page 1) or appends to it, rolling the page counter back when a later
 * page comes back empty.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardFragment extends TSFragment<RewardContract.Presenter> implements RewardContract.View {

    public static final String ARGS_TYPE_KEY = "ARGS_TYPE";
    public static final String ARGS_FROM_PAGE_KEY = "ARGS_FROM_PAGE";
    /**
     * Type values forwarded unchanged to the presenter as the reward type.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    /**
     * Source page values: RewardPresenter picks getReward for 1 and getWalletReward for 2.
     */
    public static final int FROM_PAGE_REWARD = 1;
    public static final int FROM_PAGE_WALLET = 2;

    @Inject
    RewardPresenter presenter;

    @BindView(R.id.layer_refresh)
    SmartRefreshLayout layerRefresh;

    @BindView(R.id.reward_list)
    RecyclerView recyclerView;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private int type=TYPE_FIRST;
    /**
     * Stays 0 when no arguments are set, which matches neither source page constant, so the
     * presenter then starts no request.
     */
    private int fromPage;

    /**
     * One-based index of the last page requested; showReward compares it with 1 to decide whether
     * to replace or append.
     */
    private int page=1;
    /**
     * Same list instance the adapter reads, so changes here appear after notifyDataSetChanged.
     */
    private ArrayList<RewardBean> rewardList=new ArrayList<>();
    private RewardAdapter adapter;

    public static Fragment newInstance(int type,int fromPage) {
        Fragment fragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE_KEY, type);
        bundle.putInt(ARGS_FROM_PAGE_KEY, fromPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Drops a divider left from an earlier setup so that calling this again does not stack
        // dividers.
        if(recyclerView.getItemDecorationCount()>0)
            recyclerView.removeItemDecorationAt(0);
        DividerItemDecoration itemDecoration=new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.divider_pension_iteml));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        // fromPage is passed as the adapter's payType, so it must be read from the arguments
        // before this runs.
        adapter=new RewardAdapter(getContext(),R.layout.item_rewad,rewardList,fromPage);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadReward(type,1,fromPage);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onNoMore() {
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_reward2;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void initView(@NonNull View rootView) {
        super.initView(rootView);
        injectDependencies();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(ARGS_TYPE_KEY);
            fromPage = arguments.getInt(ARGS_FROM_PAGE_KEY);
        }
        setupRecyclerView();
        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; showReward undoes it if that page returns
                // nothing.
                page++;
                mPresenter.loadReward(type,page,fromPage);
            }
        });
    }

    public void refresh(){
        // Resetting to 1 makes the next showReward clear the list instead of appending.
        page=1;
        mPresenter.loadReward(type,1,fromPage);
    }

    private void showEmpty(){
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    private void showList(){
        ivEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReward(List<RewardBean> rewards) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Example: with page 3, an empty result sets page back to 2, so the next load-more asks
        // for page 3 again.
        if(page==1){
            rewardList.clear();
            if(rewards!=null&&rewards.size()>0){
                showList();
            }else{
                showEmpty();
            }
        }else{
            if(rewards==null||rewards.size()<=0)
                page--;
        }

        if(rewards!=null)
            rewardList.addAll(rewards);
        adapter.notifyDataSetChanged();
    }

    private void injectDependencies() {
        DaggerRewardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .rewardModule(new RewardModule(this))
                .build().inject(this);
    }
}
