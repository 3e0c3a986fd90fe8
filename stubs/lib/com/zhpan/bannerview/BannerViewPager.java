// Stand-in for the zhpan BannerViewPager library (com.zhpan.bannerview), written from the app's callers.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A ViewPager2 banner with a row of dots. Configure it with the chained calls, then a() creates
 * it; c(list) gives it its pages. Neighbouring pages can peek in at the sides (o), with a gap
 * between pages (m). Autoplay (d(boolean)) moves to the next page every 3 s while the lifecycle
 * given to a(Lifecycle) is resumed; c(boolean) lets it wrap from the last page to the first.
 */
public class BannerViewPager<T> extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final DotsView mDots;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private boolean mResumed = true;
    private int mPageMargin;
    private int mRevealWidth;
    private int mRoundCorner;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count < 2 || !mAutoPlay || !mResumed) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= count) {
                if (!mCanLoop) {
                    return;
                }
                next = 0;
            }
            mViewPager.setCurrentItem(next, next != 0);
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new DotsView(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(mDots, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mDots.mSelected = position;
                mDots.invalidate();
            }
        });
    }

    /** Autoplay runs only while {@code lifecycle} is resumed. */
    public BannerViewPager<T> a(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mResumed = true;
                scheduleAutoPlay();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                mResumed = false;
                mHandler.removeCallbacks(mAutoPlayTask);
            }
        });
        mResumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return this;
    }

    public BannerViewPager<T> a(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Dot colours: the others, and the current page's. */
    public BannerViewPager<T> a(int normalColor, int checkedColor) {
        mDots.mNormalColor = normalColor;
        mDots.mCheckedColor = checkedColor;
        mDots.invalidate();
        return this;
    }

    /** Margins of the dots row, in px. */
    public BannerViewPager<T> a(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) mDots.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        mDots.setLayoutParams(params);
        return this;
    }

    /** Dots gravity, a Gravity value such as Gravity.RIGHT (5). */
    public BannerViewPager<T> d(int gravity) {
        mDots.mGravity = gravity;
        mDots.invalidate();
        return this;
    }

    /** Autoplay on or off. */
    public BannerViewPager<T> d(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** Whether autoplay wraps from the last page to the first. */
    public BannerViewPager<T> c(boolean canLoop) {
        // Here looping only lets autoplay jump back to the first page, without animation, and a
        // swipe stops at either end. In the zhpan library looping makes the pages scroll on
        // endlessly both ways.
        mCanLoop = canLoop;
        return this;
    }

    /** Gap between pages, in px. */
    public BannerViewPager<T> m(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    /** Width in px of the neighbouring pages seen at each side. */
    public BannerViewPager<T> o(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /** Visibility of the dots: View.VISIBLE, INVISIBLE or GONE. */
    public BannerViewPager<T> n(int visibility) {
        mDots.setVisibility(visibility);
        return this;
    }

    /** Radius in px of the pages' rounded corners. */
    public BannerViewPager<T> i(int radius) {
        mRoundCorner = radius;
        return this;
    }

    /** Creates the banner with the settings made so far. */
    public void a() {
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(1);
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            int side = mRevealWidth + mPageMargin;
            recyclerView.setPadding(side, 0, side, 0);
            recyclerView.setClipToPadding(false);
        }
        if (mPageMargin > 0) {
            mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mRoundCorner > 0) {
            mViewPager.setClipToOutline(true);
            mViewPager.setOutlineProvider(new android.view.ViewOutlineProvider() {
                @Override
                public void getOutline(View view, android.graphics.Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundCorner);
                }
            });
        }
        scheduleAutoPlay();
    }

    public void a(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
    }

    public void a(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item, false);
    }

    /** Shows {@code list}, one page per item. */
    public void c(List<? extends T> list) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(list);
        mDots.mCount = mAdapter.getItemCount();
        mDots.invalidate();
        scheduleAutoPlay();
    }

    private void scheduleAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mAutoPlay && mResumed) {
            mHandler.postDelayed(mAutoPlayTask, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    /** The row of dots, one per page. */
    private static final class DotsView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int mCount;
        int mSelected;
        int mNormalColor = 0x88FFFFFF;
        int mCheckedColor = 0xFFFFFFFF;
        int mGravity = Gravity.CENTER_HORIZONTAL;

        DotsView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            if (mCount < 2) {
                return;
            }
            float radius = getHeight() / 5f;
            float spacing = radius * 3;
            float total = mCount * radius * 2 + (mCount - 1) * (spacing - radius * 2);
            int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            float start = horizontal == Gravity.LEFT ? getPaddingLeft() + radius
                    : horizontal == Gravity.RIGHT ? getWidth() - getPaddingRight() - total + radius
                    : (getWidth() - total) / 2 + radius;
            float cy = getHeight() / 2f;
            for (int i = 0; i < mCount; i++) {
                mPaint.setColor(i == mSelected ? mCheckedColor : mNormalColor);
                canvas.drawCircle(start + i * spacing, cy, radius, mPaint);
            }
        }
    }
}
