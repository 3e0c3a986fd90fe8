package com.evratix.baseproject.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.baseproject.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that is one list: pull down reloads the first page from the server, pull up loads the
 * next. On entry the presenter's cache is shown first, then the first page is asked of the server
 * (see {@link #isNeedRefreshDataWhenComeIn()}).
 * Every page that arrives is handed to the presenter to store.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T> extends TSFragment<P> implements ITSListView<T, P> {

    /**
     * Max id 0 asks for the first page, from both the cache and the server.
     */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;
    /**
     * A page shorter than this turns load-more off, since the server has no more rows.
     */
    public static final Integer DEFAULT_PAGE_SIZE = 15;
    public static final Integer DEFAULT_PAGE_DB_SIZE = 20;

    /**
     * The rows the adapter shows; here they are always cleared and refilled in place, never
     * replaced.
     */
    protected List<T> mListDatas = new ArrayList<>();

    protected RecyclerView.Adapter mAdapter;

    protected RecyclerView mRvList;

    protected SmartRefreshLayout mRefreshlayout;

    /** Shown instead of the rows when the list is empty. */
    protected EmptyView mEmptyView;

    /** The list's adapter with its header rows; a list shows it only once it has a header or footer. */
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    /** The number of pages loaded; a screen paged by number asks for the next one. */
    protected int mPage = 1;

    protected abstract RecyclerView.Adapter getAdapter();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /** The max id that asks the server for the page after data; by default the page count. */
    protected Long getMaxId(List<T> data) {
        // Example: with one page shown, mPage is 1, so load-more passes 1, and its success raises
        // mPage to 2.
        return (long) mPage;
    }

    @Override
    protected void initView(View rootView) {
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mRvList.setLayoutManager(getLayoutManager());
        mRvList.setHasFixedSize(sethasFixedSize());
        mAdapter = getAdapter();
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRvList.setAdapter(mAdapter);
        float spacing = getItemDecorationSpacing();
        if (spacing > 0) {
            // The dp value is converted to pixels and truncated: 4 dp at density 2.625 gives 10.5,
            // so 10 px.
            int px = (int) (spacing * getResources().getDisplayMetrics().density);
            mRvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Space goes below every row, the last one included.
                    outRect.set(0, 0, 0, px);
                }
            });
        }
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mEmptyView = rootView.findViewById(R.id.empty_view);
        if (mEmptyView != null) {
            setEmptView();
            if (emptyViewEnableClick()) {
                mEmptyView.setOnClickListener(v -> startRefrsh());
            }
        }
        mRvList.setBackgroundResource(setListBackColor());
        mRefreshlayout.setBackgroundResource(getRefreshLayoutColor());
        rootView.findViewById(R.id.rl_ts_toolbar).setBackgroundResource(setToolBarBackgroud());
        // Pull-down always restarts at max id 0; pull-up asks for the page after the rows shown.
        mRefreshlayout.setOnRefreshListener(layout -> mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false));
        mRefreshlayout.setOnLoadMoreListener(layout -> mPresenter.requestNetData(getMaxId(mListDatas), true));
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            // On entry only the cache is asked; any server request follows from
            // onCacheResponseSuccess.
            mPresenter.requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mPresenter != null) {
            // Forwarded so the presenter knows whether its page is the one in view in a pager.
            mPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        // A first-page cache load replaces the rows; a load-more appends to them.
        if (!isLoadMore) {
            mListDatas.clear();
        }
        mListDatas.addAll(data);
        refreshData();
        // Only a first-page cache load goes on to ask the server: always by default, or, with
        // isNeedRefreshDataWhenComeIn false, only when the cache came back empty.
        if (!isLoadMore && (isNeedRefreshDataWhenComeIn() || (data.isEmpty() && isNeedRequestNetDataWhenCacheDataNull()))) {
            startRefrsh();
        }
    }

    /** Whether the server is asked on entry even when the cache has rows. */
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    /** Whether the server is asked on entry when the cache is empty. */
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        // The indicator stops first, whatever the page holds.
        hideRefreshState(isLoadMore, true);
        if (isLoadMore) {
            // mPage counts the pages shown: load-more adds one, a first page resets it to 1.
            mPage++;
        } else {
            mPage = 1;
            mListDatas.clear();
        }
        if (!isLoadMore && data.isEmpty()) {
            refreshNoDataShowTip();
        }
        mListDatas.addAll(data);
        setEmptyViewVisiable(mListDatas.isEmpty());
        // Example: a page of 15 rows keeps load-more on and 14 turns it off; a full last page
        // leaves it on until an empty page follows.
        mRefreshlayout.setEnableLoadMore(data.size() >= DEFAULT_PAGE_SIZE);
        refreshData();
        // The whole list is passed, not only the new page; isLoadMore says which kind of load it
        // was.
        mPresenter.insertOrUpdateData(mListDatas, isLoadMore);
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        // Rows already shown stay as they are; only the indicator stops and the tip shows.
        hideRefreshState(isLoadMore, false);
        showMessage(getString(R.string.err_net_not_work));
    }

    /** Whether pull-to-refresh is on. */
    protected boolean isRefreshEnable() {
        return true;
    }

    /** Whether the rows keep one size whatever they hold. */
    protected boolean sethasFixedSize() {
        return false;
    }

    /** The space under each row, in dp; 0 for none. */
    protected float getItemDecorationSpacing() {
        return 0f;
    }

    /** A first page came back empty: the list drops what it showed before. */
    protected void refreshNoDataShowTip() {
    }

    /** Shows or hides the empty-list view (the list itself shows when it has rows). */
    protected void setEmptyViewVisiable(boolean visible) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether a tap on the empty view loads the list again. */
    protected boolean emptyViewEnableClick() {
        return true;
    }

    /** Whether a load on entry shows the pull-to-refresh animation; without it the first page is just asked for. */
    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    /** Whether a pull-to-refresh is running. */
    public boolean isRefreshing() {
        return mRefreshlayout.isRefreshing();
    }

    /** Pull-to-refresh: the first page again. */
    public void onRefresh(RefreshLayout refreshLayout) {
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    /** Asks the presenter for a page from the server. */
    public void requestNetData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestNetData(maxId, isLoadMore);
        }
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        mAdapter.notifyDataSetChanged();
    }

    /** Asks the server for the first page, without the pull-to-refresh indicator. */
    public void getNewDataFromNet() {
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void startRefrsh() {
        // When the animation starts, the refresh listener makes the request; when it does not
        // start, the request is made directly, so the first page is asked for either way.
        if (!isNeedRefreshAnimation() || !mRefreshlayout.autoRefresh()) {
            getNewDataFromNet();
        }
    }

    /** Ends the pull-to-refresh (or the load-more) once a load has finished. */
    protected void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    /** The tool bar's background colour. */
    protected int setToolBarBackgroud() {
        return R.color.white;
    }

    /**
     * The image a list screen shows while it has no rows; a screen with an empty view calls it once
     * the view is found, so that it can dress it.
     */
    protected int setEmptView() {
        return R.mipmap.ic_empty_no_data;
    }

    /** The list's background colour. */
    protected int setListBackColor() {
        return R.color.transparent;
    }

    /** The refresh layout's background colour, seen around the rows while it pulls. */
    protected int getRefreshLayoutColor() {
        return R.color.transparent;
    }

    /** The pull header's and load-more footer's colour; the stand-in refresh layout draws neither. */
    protected int getRefreshHeaderFooterColor() {
        return R.color.bgColor;
    }

    /** The background of the place under the last row where the "no more" tip sits. */
    protected void setLoadMorNodataTipBackground(int drawableRes) {
        // This sets the whole refresh layout's background, replacing the one getRefreshLayoutColor
        // gave it.
        mRefreshlayout.setBackgroundResource(drawableRes);
    }
}
