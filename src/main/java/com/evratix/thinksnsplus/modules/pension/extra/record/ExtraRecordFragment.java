/*
 * Shows a paged list of extra records with pull-to-refresh and load-more. refresh resets page to 1
 * and loadNextPage raises it by one; each then asks the presenter for that page. The presenter
 * answers through showDeposit, showEmpty or showError, which stop the indicators and update the
 * view. records is the list shared with the adapter, so it is changed in place and then followed
 * by notifyDataSetChanged. page is read both by those callbacks and by the next request.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExtraRecordFragment extends TSFragment<ExtraRecordContract.Presenter> implements ExtraRecordContract.View {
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
     * The last page asked for, starting at 1. showDeposit reads it to decide whether to clear
     * before appending.
     */
    public int page = 1;
    /**
     * Shared by reference with the adapter. Assigning a new list to this field instead of changing
     * it would leave the adapter showing the old one.
     */
    public ArrayList<ExtraRecordBean> records = new ArrayList<>();
    public ExtraRecordAdapter adapter;

    public static ExtraRecordFragment newInstance() {
        return new ExtraRecordFragment();
    }

    @Override
    public void initData() {
        super.initData();
        // The first load starts here, with the centre loading view shown.
        refresh();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_extra_record;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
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
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    private void setupViews() {
        // Pads the top bar down by the status bar height so its content sits below the status bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(getColor(R.color.white));

        txtCenter.setText(R.string.txt_title_extra_record);

        // Back closes the activity. throttleFirst drops further taps within one second of the
        // first, and the null check covers a fragment that has no activity.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);

        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removes an earlier divider so that running setup again does not stack a second one.
        if (recyclerDeposit.getItemDecorationCount() > 0)
            recyclerDeposit.removeItemDecorationAt(0);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayout.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_record_item_1));
        recyclerDeposit.addItemDecoration(itemDecoration);
        recyclerDeposit.setHasFixedSize(true);

        // Passes records itself, so changes to records reach the adapter without a new adapter.
        adapter = new ExtraRecordAdapter(getContext(), R.layout.item_extra_record, records);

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
     * The page goes up before the request and is put back on failure.
     */
    private void loadNextPage() {
        // Example: after page 1 has loaded, load-more asks for page 2. If that fails, showError
        // sets page back to 1, so the next load-more asks for 2 again.
        page++;
        mPresenter.loadRecordList(page);
    }

    private void refresh() {
        showLoadingView();
        // Resetting page before the request lets showDeposit see page 1 and clear the old rows
        // when the answer arrives.
        page = 1;
        mPresenter.loadRecordList(page);
    }

    private void showRecyclerView(){
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }

    private void showEmptyView(){
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerDeposit.setVisibility(View.GONE);
    }

    @Override
    public void showDeposit(List<ExtraRecordBean> recordList) {
        // Both indicators are stopped, whichever gesture started the load.
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();
        // A null or empty list leaves records and page as they are; only the indicators and
        // loading view change.
        if (recordList != null && recordList.size() > 0){
            // Clearing only once page-1 data is in hand keeps the old rows on screen until a
            // refresh succeeds.
            if (page == 1)
                records.clear();
            showRecyclerView();
            records.addAll(recordList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        layerRefresh.finishRefresh();
        closeLoadingView();
        showEmptyView();
    }

    @Override
    public void showError(String message) {
        // Ends both refresh and load-more; a failed later page is asked for again next time.
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Page 1 is never lowered. Example: page 3 fails, page goes back to 2, and the next
        // load-more asks for 3 again.
        if (page > 1)
            page--;
        closeLoadingView();
        ToastUtils.showToast(getContext(), message);
    }
}
