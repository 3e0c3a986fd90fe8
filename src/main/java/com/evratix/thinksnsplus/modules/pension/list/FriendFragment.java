/*
 * Shows a paged, pull-to-refresh list of invites, and shows an image instead of the list when the
 * first page comes back empty. The fragment builds its component in initView, reads the type from
 * its arguments, and calls the presenter's loadFriend with the current page. The presenter answers
 * through showFriend, failed and finish. The page counter is the shared state: refresh resets it
 * to 1, load-more raises it, a failure on a later page lowers it, and showFriend uses it to choose
 * between replacing and appending. An optional listener hears when a load succeeds or fails.
 */
package com.evratix.thinksnsplus.modules.pension.list;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendFragment extends TSFragment<FriendContract.Presenter>
        implements FriendContract.View {

    public static final String ARGS_TYPE = "ARGS_TYPE";
    public static final String ARGS_FROM_PAGE = "ARGS_FROM_PAGE";

    public static final int TYPE_NONE = 0;
    public static final int TYPE_DEFAULT = 1;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @Inject
    public FriendPresenter presenter;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.reward_list)
    public RecyclerView recyclerView;
    public FriendAdapter adapter;

    /**
     * Starts at 1. initView overwrites it from the arguments, where Bundle.getInt gives 0 for a
     * missing key.
     */
    public int type = 1;
    public int fromPage;
    /**
     * Number of the last page requested, counting from 1.
     */
    public int page = 1;

    /**
     * The adapter is built on this same list, so the list is changed in place. Reassigning it
     * would leave the adapter showing the old list.
     */
    public ArrayList<InviteBean> friends = new ArrayList<>();
    public OnRefreshCompleteListener refreshCompleteListener;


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
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_list;
    }

    public int setEmptView() {
        return R.mipmap.img_default_nobody;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Always asks for page 1, but leaves the page counter unchanged.
        mPresenter.loadFriend(type, 1);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection runs before the listeners below, which call the presenter, are attached.
        injectDependencies();
        Bundle arguments = getArguments();
        // Arguments come from newInstance. Without them, type keeps its default and fromPage stays
        // 0.
        if (arguments != null) {
            type = arguments.getInt(ARGS_TYPE);
            fromPage = arguments.getInt(ARGS_FROM_PAGE);
        }
        initRecyclerView();
        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request returns; failed steps it back so the next
                // scroll asks for the same page again.
                page++;
                mPresenter.loadFriend(type,page);
            }
        });
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

    }

    public void refresh(){
        page = 1;
        mPresenter.loadFriend(type, 1);
    }

    @Override
    public void showFriend(List<InviteBean> list) {
        closeLoadingView();
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Page 1 means a first load or a refresh: the old rows are dropped, and only here does the
        // code choose between the list and the empty image. For example, page 1 with 0 items shows
        // the empty image, while page 3 with 0 items appends nothing and keeps the list visible.
        if (page == 1){
            friends.clear();
            if (list != null && list.size() > 0){
                showList();
            } else {
                showEmpty();
            }
        }
        // A null list adds nothing, but the indicators are still stopped and the adapter is still
        // notified.
        if (list != null) {
            friends.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (refreshCompleteListener != null)refreshCompleteListener.onRefreshComplete();

    }

    private void showList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void failed(String s) {
        // Both indicators are stopped here, and a failed load-more gives its page back.
        if (page > 1) {
            page--;
        }
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        if (refreshCompleteListener != null)refreshCompleteListener.onRefreshComplete();
    }

    @Override
    public void finish() {
        layerRefresh.finishRefresh();
        closeLoadingView();

    }

    public interface OnRefreshCompleteListener{
        void onRefreshComplete();
    }

    /**
     * The listener is set directly on the instance. Only the type goes into the argument bundle,
     * so fromPage is read back as 0.
     */
    public static Fragment newInstance(int type, OnRefreshCompleteListener refreshCompleteListener){
        FriendFragment fragment = new FriendFragment();
        fragment.setRefreshCompleteListener(refreshCompleteListener);
        Bundle bundle = new Bundle();
        bundle.putInt(FriendFragment.ARGS_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void injectDependencies() {
        DaggerFriendComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new FriendModule(this))
                .build()
                .inject(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManage);
        // Removes an earlier divider so that a repeated call does not stack a second one.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recyclerView.addItemDecoration(decoration);
        adapter = new FriendAdapter(getContext(), R.layout.item_pension_friend_list, friends);
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshCompleteListener(OnRefreshCompleteListener refreshCompleteListener) {
        this.refreshCompleteListener = refreshCompleteListener;
    }
}
