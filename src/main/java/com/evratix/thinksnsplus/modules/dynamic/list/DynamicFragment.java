package com.evratix.thinksnsplus.modules.dynamic.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForwardWordFeed;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A list of dynamics (recommended, followed) on the home tab. Each row shows the author, the text,
 * a video mark and the counts; its like button likes at once, its comment button asks the host to
 * show the comments. The cached list shows first, then the server's first page.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean> implements DynamicContract.View {

    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_REFRESH_ENABLE = "refresh_enable";
    /** The item (goods, circle...) whose dynamics a list of a source type shows. */
    public static final String BUNDLE_SOURCE_ID = "bundle_application_source_id";

    /** The list's box (its pull-to-refresh layout). */
    protected View mRlListContainer;

    /**
     * Set in onCreate through DaggerDynamicComponent and DynamicFragment_MembersInjector.
     */
    public DynamicPresenter presenter;

    /** Kept in memory only, as the host hands it over in newInstance. */
    private OnCommentClickListener mOnCommentClickListener;

    /** The host that shows a dynamic's comments when its comment button is tapped. */
    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicDetailBean, int replyUserId, CommentFragment.OnCommentCountUpdateListener updateListener);
    }

    /** The host that hears when a list's pull-to-refresh has finished. */
    public interface OnRefreshStateChangeLisenler {
        void onRefreshClosed();
    }

    /**
     * A list of the dynamics of dynamicType. The listener shows the comments, and hears when a
     * refresh ends if it is also an OnRefreshStateChangeLisenler. refreshEnable false leaves the
     * pull-to-refresh to the host, which calls refreshDataWithNoAnimation.
     */
    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener listener, boolean refreshEnable) {
        DynamicFragment fragment = new DynamicFragment();
        // The listener is not in the arguments, so a fragment the system recreates has none. Its
        // comment button then does nothing, because bindDynamic checks for null.
        fragment.mOnCommentClickListener = listener;
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        bundle.putBoolean(BUNDLE_REFRESH_ENABLE, refreshEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so presenter is set before the view is built. The module
        // hands this fragment over as the view.
        DaggerDynamicComponent.builder()
                .setAppComponent(AppApplication.getAppComponent())
                .setDynamicPresenterModule(new DynamicPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ivCustomeBack.setVisibility(View.GONE);
        // Refresh needs both the base class's own switch and the argument. A missing argument
        // counts as true.
        mRefreshlayout.setEnableRefresh(isRefreshEnable() && getArguments().getBoolean(BUNDLE_REFRESH_ENABLE, true));
        mRlListContainer = mRefreshlayout;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The special rows are asked first; the plain row takes every other dynamic. Each binds
        // the parts all rows share through bindDynamic.
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicListItemForwardWordFeed forwardWord = new DynamicListItemForwardWordFeed(getContext()) {
            @Override
            public void convert(ViewHolder holder, DynamicDetailBean dynamic, DynamicDetailBean lastT, int position, int itemCount) {
                super.convert(holder, dynamic, lastT, position, itemCount);
                bindDynamic(holder, dynamic);
            }
        };
        DynamicListBaseItem plain = new DynamicListBaseItem(getContext()) {
            @Override
            public void convert(ViewHolder holder, DynamicDetailBean dynamic, DynamicDetailBean lastT, int position, int itemCount) {
                super.convert(holder, dynamic, lastT, position, itemCount);
                bindDynamic(holder, dynamic);
            }
        };
        // Both row kinds share one listener, which opens the tapped user's page.
        OnUserInfoClickListener openUser = user -> PersonalCenterFragment.startPersonalCenter(getContext(), user);
        forwardWord.setOnUserInfoClickListener(openUser);
        plain.setOnUserInfoClickListener(openUser);
        return adapter.addItemViewDelegate(forwardWord).addItemViewDelegate(plain);
    }

    private void bindDynamic(ViewHolder holder, DynamicDetailBean dynamic) {
        // A missing author or name shows as an empty name.
        holder.setText(R.id.tv_name, dynamic.getUserInfoBean() == null || dynamic.getUserInfoBean().getName() == null
                ? "" : dynamic.getUserInfoBean().getName());
        // Null or empty text hides the text view rather than leaving a blank line.
        holder.setVisible(R.id.tv_content, TextUtils.isEmpty(dynamic.getFeed_content()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_content, dynamic.getFeed_content());
        holder.setVisible(R.id.tv_dynamic_video, dynamic.getVideo() != null ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_dynamic_comment, String.valueOf(dynamic.getFeed_comment_count()));
        // The view count is formatted into the dynamic_view_count string.
        holder.setText(R.id.tv_dynamic_view_count, getString(R.string.dynamic_view_count, dynamic.getFeed_view_count()));
        TextView like = holder.getTextView(R.id.tv_dynamic_like);
        like.setText(String.valueOf(dynamic.getFeed_digg_count()));
        like.setSelected(dynamic.isHas_digg());
        // The flag flips first, and the count then follows the new state. For example, 5 not liked
        // becomes 6 liked, and a second tap gives 5 again. The row is redrawn before the presenter
        // stores and sends the new state.
        like.setOnClickListener(v -> {
            dynamic.setHas_digg(!dynamic.isHas_digg());
            dynamic.setFeed_digg_count(dynamic.getFeed_digg_count() + (dynamic.isHas_digg() ? 1 : -1));
            // Uses the holder's current position, since rows may have moved since this row was
            // bound.
            mAdapter.notifyItemChanged(holder.getAdapterPosition());
            mPresenter.handleLike(dynamic);
        });
        holder.getView(R.id.tv_dynamic_comment).setOnClickListener(v -> {
            if (mOnCommentClickListener != null) {
                // The sheet reports count changes back through updateCommentCount.
                mOnCommentClickListener.showCommentView(dynamic, 0, this::updateCommentCount);
            }
        });
    }

    /** The comment sheet's count goes into the row of the same dynamic. */
    private void updateCommentCount(DynamicDetailBean updated) {
        // Rows are matched by feed mark, not position, because the list may have changed while the
        // sheet was open. Rows with a null mark never match, and only the first match is updated.
        for (int i = 0; i < mListDatas.size(); i++) {
            DynamicDetailBean dynamic = mListDatas.get(i);
            if (dynamic.getFeed_mark() != null && dynamic.getFeed_mark().equals(updated.getFeed_mark())) {
                dynamic.setFeed_comment_count(updated.getFeed_comment_count());
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected Long getMaxId(List<DynamicDetailBean> data) {
        // The next page starts after the last row's id. For rows with ids 30, 29 and 28 it is 28.
        // An empty list or a null id gives DEFAULT_PAGE_MAX_ID.
        Long last = data.isEmpty() ? null : data.get(data.size() - 1).getId();
        return last == null ? DEFAULT_PAGE_MAX_ID : last;
    }

    /** The host hears when a first-page load has ended, if it listens for that. */
    @Override
    protected void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        super.hideRefreshState(isLoadMore, isSuccess);
        // Only first-page loads are reported, never load-more. The listener must also implement
        // OnRefreshStateChangeLisenler.
        if (!isLoadMore && mOnCommentClickListener instanceof OnRefreshStateChangeLisenler) {
            ((OnRefreshStateChangeLisenler) mOnCommentClickListener).onRefreshClosed();
        }
    }

    @Override
    public String getDynamicType() {
        // newInstance always sets arguments. The type is null if null was handed in.
        return getArguments().getString(BUNDLE_DYNAMIC_TYPE);
    }

    /** The list has no input of its own. */
    @Override
    public void closeInputView() {
    }

    /** The list has nothing of its own to close. */
    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public void refreshDataWithNoAnimation() {
        // Asks the server for the first page directly, so the refresh layout shows no animation.
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    /** The host that shows the comments. */
    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mOnCommentClickListener = listener;
    }

    /** The item whose dynamics the list shows (0 for none). */
    @Override
    public Long getSourceId() {
        // 0, from missing arguments or a missing id, makes the presenter load the plain list of
        // the type.
        return getArguments() == null ? 0L : getArguments().getLong(BUNDLE_SOURCE_ID, 0L);
    }

    /** A dynamic just sent is in the list at position: the list shows it. */
    public void showNewDynamic(int position, boolean isForward) {
        // The list is redrawn before scrolling, so the adapter already has the row at position.
        refreshData();
        mRvList.scrollToPosition(position);
    }

    /** Whether the list shows a header above its rows; this list has none. */
    protected boolean isShowHeader() {
        return false;
    }

    /** Whether adverts are mixed into the list; this list has none. */
    protected boolean isShowAdvert() {
        return false;
    }

    /** Where the list's dynamics are shown from, for the rows' own links. */
    protected String getDynamicFrom() {
        return getDynamicType();
    }
}
