/*
 * Shows the notice list with pull-to-refresh and load-more, asking the presenter for pages and
 * drawing the results from a list this fragment owns. currentPage tracks the last page requested.
 * The first load and refresh reset it to 1, and load-more increments it before asking. The view
 * callbacks step it back when a later page fails or comes back empty. The notices list is shared
 * by reference with the adapter, so each change to it is followed by notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoticeListFragment extends TSFragment<NoticeListContract.Presenter> implements NoticeListContract.View {

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(com.youth.banner.R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.recycler_deposit)
    public RecyclerView recyclerDeposit;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    /**
     * Starts at 1 so the first request and the clear-on-page-one check in showNoticeList agree.
     */
    public int currentPage = 1;
    public ArrayList<NoticeBean> notices = new ArrayList<>();
    public NoticeListAdapter adapter;

    public static NoticeListFragment newInstance() {
        return new NoticeListFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load shows the centered loading view; closeLoadingView in each view callback
        // hides it again.
        requestFirstPage(true);
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    private void requestFirstPage(boolean animated) {
        if (animated) {
            showLoadingView();
        }
        // Reset before the request so that showNoticeList sees page 1 and clears the old rows.
        currentPage = 1;
        mPresenter.loadNoticeList(1, false);
    }

    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);
        setupViews();
    }

    private void setupViews() {
        // Top padding equals the status bar height so the custom bar sits below it, since the
        // toolbar is turned off here.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(getColor(R.color.white));
        txtCenter.setText(R.string.txt_title_notice);
        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap finishes the activity once; errors in the stream are printed.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);

        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));
        // An existing decoration is removed first so a repeated setup does not stack a second
        // divider.
        if (recyclerDeposit.getItemDecorationCount() > 0) {
            recyclerDeposit.removeItemDecorationAt(0);
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_record_item_1));
        recyclerDeposit.addItemDecoration(itemDecoration);
        recyclerDeposit.setHasFixedSize(true);
        // The adapter holds notices by reference, so later clear and addAll calls appear after
        // notifyDataSetChanged.
        adapter = new NoticeListAdapter(getContext(), R.layout.item_notice_list, notices);
        recyclerDeposit.setAdapter(adapter);

        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull refresh reloads page 1 without the centered loading view; finishRefresh in
                // the view callbacks ends the pull state.
                requestFirstPage(false);
            }
        });

        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    private void loadNextPage() {
        // Pre-increment: with currentPage at 2 this asks for page 3 and leaves currentPage at 3; a
        // failed or empty reply steps it back to 2.
        mPresenter.loadNoticeList(++currentPage, true);
    }

    @Override
    public void showNoticeList(List<NoticeBean> list) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // Page 1 replaces the list and later pages append to it; for example, a refresh that
        // returns 10 items after 25 were loaded leaves 10 rows.
        if (currentPage == 1) {
            notices.clear();
        } else if (list == null || list.size() <= 0) {
            // nothing came for this page, so step back to the last loaded one
            currentPage--;
        }
        // The list is shown even when a later page was empty, since the rows already loaded stay
        // in place.
        showContent();
        // A null list appends nothing but still triggers the redraw below.
        if (list != null) {
            notices.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void showEmptyState() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerDeposit.setVisibility(View.INVISIBLE);
    }

    private void showContent() {
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes the refresh and load more; a failed later page steps currentPage back so the next
     * load asks for it again.
     */
    @Override
    public void showError(String errorMsg) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Page 1 is never stepped below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        closeLoadingView();
        ToastUtils.showToast(getContext(), errorMsg);
    }

    @Override
    public void showEmpty() {
        layerRefresh.finishRefresh();
        closeLoadingView();
        // notices is left as it is; the list view comes back at the next showNoticeList call,
        // which runs showContent.
        showEmptyState();
    }
}
