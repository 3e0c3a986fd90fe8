package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The short videos handed in the arguments (key "dynamic", the one shown first at
 * "bundle_position"), one page each, paged vertically; the page that settles in view plays. A
 * page's comment button opens the comment sheet over the list, and back closes the sheet first; a
 * like is sent through the presenter.
 */
public class VideoListFragment extends TSFragment<VideoListContract.Presenter> implements VideoListContract.View,
        VideoListAdapter.OnItemClickListener, VideoListAdapter.OnClickEventListener {

    /**
     * Click types from the adapter; only these two are acted on here.
     */
    public static final int TYPE_LIKE = 0;
    public static final int TYPE_COMMENT = 2;

    private final List<DynamicDetailBean> mListDatas = new ArrayList<>();
    private RecyclerView mRvList;
    private LinearLayoutManager mLayoutManager;
    private VideoListAdapter mAdapter;
    private View mCommentContainer;
    private CommentFragment mCommentFragment;
    private ScrollCalculatorHelper mScrollCalculatorHelper;
    private int mCurrentPosition;

    public static VideoListFragment newInstance(Bundle bundle) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        ivCustomeBack.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<DynamicDetailBean> dynamics = arguments.getParcelableArrayList("dynamic");
            if (dynamics != null) {
                mListDatas.addAll(dynamics);
            }
            // Clamped into the list: with 5 dynamics a position of 9 becomes 4, and a negative one
            // 0. With no dynamics it is 0, and getCurrentDynamic returns null.
            mCurrentPosition = Math.max(0, Math.min(arguments.getInt(VideoListActivity.POSITION_KEY), mListDatas.size() - 1));
        }
        mCommentContainer = rootView.findViewById(R.id.fl_comment_container);
        mRvList = rootView.findViewById(R.id.rv_video_list);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRvList.setLayoutManager(mLayoutManager);
        // One page per fling: a fling snaps to a single video.
        new PagerSnapHelper().attachToRecyclerView(mRvList);
        mAdapter = new VideoListAdapter(getContext(), mListDatas, Glide.with(this), (AppBasePresenter) mPresenter);
        mAdapter.setOnItemClickListener((VideoListAdapter.OnItemClickListener) this);
        mAdapter.setOnClickEventListener(this);
        mRvList.setAdapter(mAdapter);
        mRvList.scrollToPosition(mCurrentPosition);
        // The page that settles in view plays; the one left stops.
        mScrollCalculatorHelper = new ScrollCalculatorHelper(R.id.videoplayer, 0, getResources().getDisplayMetrics().heightPixels);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Only when scrolling has stopped on a fully visible, different page. All players
                // are released so the page left stops before the helper picks the next.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION && position != mCurrentPosition) {
                    mCurrentPosition = position;
                    GSYVideoManager.releaseAllVideos();
                }
                // The helper sees every state change, not just the ones that changed the page.
                mScrollCalculatorHelper.onScrollIdle(recyclerView, newState);
            }
        });
        // The first page plays once the list has laid it out.
        mRvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Nothing to play until the list has children; the listener then removes itself,
                // so the first page starts once.
                if (mRvList.getChildCount() > 0) {
                    mRvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mScrollCalculatorHelper.selectPlayer(mRvList, -1);
                }
            }
        });
    }

    /** The page in view. */
    public DynamicDetailBean getCurrentDynamic() {
        // Null when the arguments held no dynamics.
        return mListDatas.isEmpty() ? null : mListDatas.get(mCurrentPosition);
    }

    /** 0 like, 2 comment on the page in view; follow, share and more have nothing behind them here. */
    @Override
    public void onItemClick(int type) {
        DynamicDetailBean dynamic = getCurrentDynamic();
        if (dynamic == null) {
            return;
        }
        if (type == TYPE_LIKE) {
            // The page shows the like already; the row keeps it for a redraw.
            dynamic.setHas_digg(true);
            // The count goes up locally, and the like is always sent as true from here.
            dynamic.setFeed_digg_count(dynamic.getFeed_digg_count() + 1);
            // The payload lets the row redraw just its like part.
            mAdapter.notifyItemChanged(mCurrentPosition, IITSListView.REFRESH_LIKE);
            mPresenter.handleLike(true, dynamic.getId());
        } else if (type == TYPE_COMMENT) {
            onCommentClick(dynamic);
        }
    }

    /** Opens the comment sheet of the dynamic over the list. */
    @Override
    public void onCommentClick(DynamicDetailBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CommentFragment.KEY_DYNAMIC, bean);
        mCommentFragment = CommentFragment.newInstance(bundle);
        mCommentFragment.setOnCommentHideListener(this::hideComment);
        // Found once when the sheet opens; -1 if the bean is not in the list, and then only the
        // bean's count changes.
        int position = mListDatas.indexOf(bean);
        mCommentFragment.setOnCommentCountUpdateListener(dynamic -> {
            bean.setFeed_comment_count(dynamic.getFeed_comment_count());
            if (position >= 0) {
                mAdapter.notifyItemChanged(position, IITSListView.REFRESH_COMMENT);
            }
        });
        // The container is shown before the sheet goes in, and hideComment hides it again.
        mCommentContainer.setVisibility(View.VISIBLE);
        // Replace keeps at most one sheet; commitNow attaches it before this returns.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_comment_container, mCommentFragment)
                .commitNow();
    }

    /** Takes the comment sheet away. */
    public void hideComment() {
        // No sheet is open, so there is nothing to remove.
        if (mCommentFragment == null) {
            return;
        }
        getChildFragmentManager().beginTransaction().remove(mCommentFragment).commitNow();
        // Cleared so backPressed treats the sheet as closed.
        mCommentFragment = null;
        mCommentContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCatFollowClick(CircleListBean circle) {
    }

    @Override
    public void onCloseClick() {
        // Closing the list finishes the host activity.
        mActivity.finish();
    }

    /** Back closes the comment sheet first, then a fullscreen video; false when it did neither. */
    public boolean backPressed() {
        if (mCommentFragment != null) {
            hideComment();
            return true;
        }
        // True when the player left fullscreen; false lets the caller handle back.
        return GSYVideoManager.backFromWindowFull(getContext());
    }
}
