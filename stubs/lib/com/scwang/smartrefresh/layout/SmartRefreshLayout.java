// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view. Pulling the content down past the header height (when the content
 * cannot scroll further up) starts a refresh; pulling up at the bottom starts a load-more. Each
 * stays in progress, with its spinner showing, until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /**
     * The header and footer are fixed indeterminate ProgressBars, both the same size. Unlike the
     * library, this stub offers no way to set another refresh header or footer.
     */
    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private final int mIndicatorSize;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private int mState = STATE_NONE;

    private float mDownY;
    private boolean mDragging;
    /** Content offset in px: positive while pulled down, negative while pulled up. */
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorSize = (int) (60 * density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int padding = (int) (15 * density + 0.5f);
        mHeader = new ProgressBar(context);
        mHeader.setIndeterminate(true);
        mHeader.setPadding(padding, padding, padding, padding);
        mFooter = new ProgressBar(context);
        mFooter.setIndeterminate(true);
        mFooter.setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureIndicators();
    }

    private void ensureIndicators() {
        if (mHeader.getParent() == null) {
            addView(mHeader, new LayoutParams(mIndicatorSize, mIndicatorSize));
        }
        if (mFooter.getParent() == null) {
            addView(mFooter, new LayoutParams(mIndicatorSize, mIndicatorSize));
        }
        applyOffset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureIndicators();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull would; false when refresh is off or something is in progress. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != STATE_NONE) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Starts a load more as a pull up would; false when load more is off or something is in progress. */
    public boolean autoLoadMore() {
        if (!canLoadMore() || mState != STATE_NONE) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            animateOffsetTo(0);
        }
        return this;
    }

    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        animateOffsetTo(mIndicatorSize);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        animateOffsetTo(-mIndicatorSize);
        mLoadMoreListener.onLoadMore(this);
    }

    /**
     * Here a load more starts only from a pull up past the footer or from autoLoadMore(). The
     * library can also start one by itself when the content is scrolled to its end.
     */
    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        int spec = MeasureSpec.makeMeasureSpec(mIndicatorSize, MeasureSpec.EXACTLY);
        mHeader.measure(spec, spec);
        mFooter.measure(spec, spec);
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int indicatorLeft = (width - mIndicatorSize) / 2;
        mHeader.layout(indicatorLeft, top, indicatorLeft + mIndicatorSize, top + mIndicatorSize);
        int bottom = height - getPaddingBottom();
        mFooter.layout(indicatorLeft, bottom - mIndicatorSize, indicatorLeft + mIndicatorSize, bottom);
        applyOffset();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(mOffset);
        }
        mHeader.setTranslationY(mOffset - mIndicatorSize);
        mHeader.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
        mFooter.setTranslationY(mIndicatorSize + mOffset);
        mFooter.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
    }

    private void setOffset(float offset) {
        mOffset = offset;
        applyOffset();
    }

    /**
     * The rebound to a new offset always takes a fixed 250 ms here. The library lets that duration
     * be set.
     */
    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mOffset == target) {
            applyOffset();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != STATE_NONE) {
                    break;
                }
                float dy = ev.getY() - mDownY;
                View content = content();
                if (content == null) {
                    break;
                }
                float x = ev.getX() - content.getLeft();
                float y = ev.getY() - content.getTop();
                if (dy > mTouchSlop && mEnableRefresh && !canScroll(content, x, y, -1)) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && canLoadMore() && !canScroll(content, x, y, 1)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return mState == STATE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    return false;
                }
                float dy = (event.getY() - mDownY) / 2f;
                if (dy > 0 && !mEnableRefresh) {
                    dy = 0;
                } else if (dy < 0 && !canLoadMore()) {
                    dy = 0;
                }
                setOffset(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && mOffset >= mIndicatorSize) {
                    startRefresh();
                } else if (up && mOffset <= -mIndicatorSize) {
                    startLoadMore();
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return mDragging;
        }
    }

    /** Whether the view under (x, y), or one of its descendants there, can still scroll that way. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, cx, cy, direction);
                }
            }
        }
        return false;
    }
}
