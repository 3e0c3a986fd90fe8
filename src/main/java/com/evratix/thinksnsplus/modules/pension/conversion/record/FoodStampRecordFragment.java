/*
 * Shows the paged list of food stamp conversion records with pull-to-refresh and load-more.
 * initView sets up the top bar, back button, list and refresh listeners, and initData then loads
 * page 1. Each load passes a page number to the presenter, which answers through showFoodStamp,
 * showEmpty or showError; all three stop the refresh spinners and close the loading view.
 * pageIndex and the foodStamps list, shared with the adapter, carry the paging state: page 1
 * replaces the list and later pages append to it.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import android.graphics.drawable.Drawable;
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
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FoodStampRecordFragment extends TSFragment<FoodStampRecordContract.Presenter> implements  FoodStampRecordContract.View {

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

    public FoodStampRecordAdapter adapter;

    /**
     * Page most recently requested; starts at 1, is reset by refresh and is raised before each
     * load-more request.
     */
    public int pageIndex = 1;
    /**
     * Shared with the adapter by reference; within this class it is only changed in place with
     * clear and addAll, never reassigned, so the adapter keeps seeing it.
     */
    public ArrayList<FoodStampRecordBean> foodStamps = new ArrayList<>();

    public static FoodStampRecordFragment newInstance() {
        FoodStampRecordFragment fragment = new FoodStampRecordFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_foodstamp_record;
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Loads the first page once the base data setup has run.
     */
    @Override
    public void initData() {
        super.initData();
        refresh();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    private void showRecycler() {
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }

    /**
     * The list goes INVISIBLE rather than GONE, so it keeps its place in the layout while the
     * empty image shows.
     */
    private void showEmptyState() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerDeposit.setVisibility(View.INVISIBLE);
    }

    private void setupViews() {
        // Pads the top bar by the status bar height so its contents sit below the status bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(getColor(R.color.white));
        txtCenter.setText(R.string.txt_title_foodstamp_convert);

        // throttleFirst passes the first tap and drops further taps within the next second, so a
        // quick double tap finishes the activity once.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null)
                        getActivity().finish();
                }, Throwable::printStackTrace);

        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));

        // Removes an existing first decoration so that running setup again does not stack a second
        // divider.
        if (recyclerDeposit.getItemDecorationCount() > 0)
            recyclerDeposit.removeItemDecorationAt(0);

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_record_item_1);
        divider.setDrawable(drawable);
        recyclerDeposit.addItemDecoration(divider);
        recyclerDeposit.setHasFixedSize(true);

        // The adapter gets the foodStamps field itself, so later clear and addAll calls only need
        // a notify to show up.
        adapter = new FoodStampRecordAdapter(getContext(), R.layout.item_foodstamp_convert_record, foodStamps);
        recyclerDeposit.setAdapter(adapter);

        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    /**
     * The pre-increment moves pageIndex before the request: from 1 the request is for page 2 and
     * showFoodStamp then sees 2 and appends; if it fails, showError steps it back to 1.
     */
    private void loadNextPage() {
        showLoadingView();
        mPresenter.loadFoodStampList(++pageIndex);
    }

    private void refresh() {
        showLoadingView();
        // start over from the first page so that the list gets replaced
        pageIndex = 1;
        mPresenter.loadFoodStampList(1);
    }

    /**
     * Only visibility changes here; any records already held stay in the list.
     */
    @Override
    public void showEmpty() {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        showEmptyState();
    }

    @Override
    public void showError(String error) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // A failed later page gives back its number so the next load-more asks for it again.
        if (pageIndex > 1) {
            pageIndex--;
        }

        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void showFoodStamp(List<FoodStampRecordBean> foodStamps) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // Only page 1 clears; any later page, even an empty one, is appended to what is already
        // there.
        if (pageIndex == 1) {
            this.foodStamps.clear();
        }
        showRecycler();
        this.foodStamps.addAll(foodStamps);
        adapter.notifyDataSetChanged();
    }
}
