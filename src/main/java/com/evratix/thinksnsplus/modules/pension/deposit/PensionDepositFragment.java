/*
 * Shows the deposit change records in a pull-to-refresh list. initData calls refresh, which shows
 * the loading view and asks the presenter for page 1. The presenter answers through showDeposit,
 * showEmpty or showError, and each of these ends the refresh animation and closes the loading
 * view. The view fields must be bound before setupViews runs from initView, because it builds the
 * adapter that showDeposit later notifies. depositList is the list handed to that adapter, and
 * showDeposit edits it in place before calling notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 保证金变更记录
 */
public class PensionDepositFragment extends TSFragment<PensionDepositContract.Presenter> implements PensionDepositContract.View {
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
     * Page last requested. While it is 1, the next result replaces the list instead of being
     * appended; loadNextPage raises it before each request, for example from 1 to 2.
     */
    public int pageIndex = 1;
    public PensionDepositAdapter adapter;
    /**
     * List given to the adapter; the fragment only clears and refills it, so the adapter keeps
     * working on the same object.
     */
    public ArrayList<PensionReceiptBean> depositList = new ArrayList<>();

    public static PensionDepositFragment newInstance() {
        return new PensionDepositFragment();
    }

    private void showDepositList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }


    private void setupViews() {
        // Pads the top bar by the status bar height so the back button and title sit below the
        // status bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(getColor(R.color.white));
        txtCenter.setText(R.string.txt_title_pension_deposit);
        // throttleFirst ignores further taps for one second after the first, so a quick double tap
        // finishes the activity only once; getActivity() may be null once the fragment is
        // detached.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe((v) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, Throwable::printStackTrace);

        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));
        // Drops an earlier divider so that running setupViews again on the same RecyclerView does
        // not stack dividers.
        if (recyclerDeposit.getItemDecorationCount() > 0) {
            recyclerDeposit.removeItemDecorationAt(0);
        }
        DividerItemDecoration divider = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_item_10));
        recyclerDeposit.addItemDecoration(divider);
        recyclerDeposit.setHasFixedSize(true);
        // The adapter receives depositList itself, which showDeposit later clears and fills.
        adapter = new PensionDepositAdapter(getContext(), R.layout.item_pension_deposit, depositList);
        recyclerDeposit.setAdapter(adapter);

        // Load more is switched off, so the load-more listener set below only takes effect once it
        // is enabled.
        layerRefresh.setEnableLoadMore(false);
        layerRefresh.setOnRefreshListener(refreshLayout -> refresh());
        layerRefresh.setOnLoadMoreListener(refreshLayout -> loadNextPage());
    }

    private void loadNextPage() {

        // Pre-increment keeps pageIndex and the request in step: from 1 this asks for page 2, and
        // showDeposit then appends instead of clearing.
        mPresenter.loadDepositList(++pageIndex);
    }

    private void refresh() {

        // The loading view opened here is closed by whichever of the three view callbacks the
        // presenter calls.
        showLoadingView();
        mPresenter.loadDepositList(1);
    }

    private void showEmptyView() {
        ivEmpty.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty image
        // shows.
        recyclerDeposit.setVisibility(View.INVISIBLE);
    }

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

    @Override
    public void showDeposit(List<PensionReceiptBean> list) {
        // Reached for a non-empty page 1 and for every later page, even an empty one; with
        // pageIndex 1 the old rows are cleared first so a refresh replaces them, otherwise new
        // rows are appended.
        layerRefresh.finishRefresh();
        closeLoadingView();
        if (pageIndex == 1) {
            depositList.clear();
        }
        // Switches back from the empty image in case an earlier load showed it.
        showDepositList();
        depositList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // depositList is left as it is; only the visibility of the list and the empty image
        // changes.
        layerRefresh.finishRefresh();
        closeLoadingView();
        showEmptyView();
    }

    @Override
    public void showError(String error) {
        // The list and its visibility stay unchanged; the indicators close and the message is
        // shown as a toast.
        layerRefresh.finishRefresh();
        closeLoadingView();
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_deposit;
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * No base toolbar; the layout's own top bar with ivBack and txtCenter takes its place.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }
}
