package com.evratix.thinksnsplus.base.fordownload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A list screen whose body layout holds the list (swipe_target) in the refresh layout and an
 * {@link EmptyView} (emptyView) shown while the list is empty; the tool bar takes the screen's back
 * image, background and title colour.
 */
public abstract class TSListFragmentForDownload<P extends ITSListPresenter<T>, T> extends TSListFragment<P, T> {

    protected EmptyView mEmptyView;

    @Override
    protected abstract RecyclerView.Adapter getAdapter();

    @Override
    protected void initView(View rootView) {
        // Looked up before super.initView; refreshData still allows it to be null.
        mEmptyView = rootView.findViewById(R.id.emptyView);
        setEmptView();
        // mRvList and mRefreshlayout are used only after super.initView.
        super.initView(rootView);
        mRvList.setHasFixedSize(sethasFixedSize());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRvList.addItemDecoration(decoration);
        }
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        // With no tool bar its views are never looked up, so the layout need not hold them.
        if (showToolbar()) {
            ((ImageView) rootView.findViewById(R.id.iv_ts_toolbar_left)).setImageResource(setLeftImg());
            rootView.findViewById(R.id.rl_ts_toolbar).setBackgroundResource(setToolBarBackgroud());
        }
    }

    /** Spacing between the rows; none by default. */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /** Whether pull-to-refresh is on. */
    protected boolean isRefreshEnable() {
        return true;
    }

    /** Whether the rows keep the list's size fixed (RecyclerView.setHasFixedSize). */
    protected boolean sethasFixedSize() {
        return true;
    }

    /** Whether the tool bar has a divider line under it; the base tool bar has none to show. */
    protected boolean showToolBarDivider() {
        return true;
    }

    /** Whether the status bar's icons are grey; the base status-bar space takes no icons. */
    protected boolean setStatusbarGrey() {
        return true;
    }

    /** The tool bar's back image. */
    protected int setLeftImg() {
        return R.mipmap.ico_title_back_black;
    }

    /** The tool bar title's colour. */
    protected void setCenterTextColor(int colorRes) {
        View root = getView();
        // getView() is null before the view exists or after it is destroyed; the call then does
        // nothing.
        if (root != null) {
            ((TextView) root.findViewById(R.id.tv_ts_toolbar_center)).setTextColor(ContextCompat.getColor(mActivity, colorRes));
        }
    }

    /** The background behind the list's last row (the load-more footer's place). */
    protected void setFooterViewBackgroundColorRes(int colorRes) {
        mRefreshlayout.setBackgroundResource(colorRes);
    }

    /** Redraws only the part of one row that the payload names (see IITSListView). */
    protected void refreshDataWithType(int position, Object payload) {
        // A null payload redraws the whole row.
        mAdapter.notifyItemChanged(position, payload);
    }

    /** Called when a first page arrived empty; shows the empty view. */
    protected void refreshNoDataShowTip() {
        // Needs the layout's emptyView. Only refreshData hides it again, once rows exist.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Only a refresh that leaves the whole list empty shows the empty view. A refresh
        // returning no rows shows it; a load-more returning none does not.
        if (!isLoadMore && mListDatas.isEmpty()) {
            refreshNoDataShowTip();
        }
    }

    @Override
    public void refreshData() {
        // Hides the empty view once rows exist but never shows it; onNetResponseSuccess does that.
        if (mEmptyView != null && !mListDatas.isEmpty()) {
            mEmptyView.setVisibility(View.GONE);
        }
        super.refreshData();
    }
}
