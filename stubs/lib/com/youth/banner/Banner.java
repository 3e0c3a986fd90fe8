// Stand-in for the youth Banner library (com.youth.banner), written from the app's callers.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of pictures, one ImageView page per image (made and filled by the ImageLoader),
 * with dots and an optional title under them. start() builds the pages; autoplay moves to the
 * next page every delay, wrapping around when looping.
 *
 * Banner styles: 0 none, any other shows the dots (and the title when titles are given).
 * Indicator gravity: 5 left, 7 right, anything else centre. Shape 1 rounds the corners.
 */
public class Banner extends FrameLayout {

    private static final int STYLE_NONE = 0;
    private static final int GRAVITY_LEFT = 5;
    private static final int GRAVITY_RIGHT = 7;
    private static final int SHAPE_ROUND = 1;

    private final ViewPager mViewPager;
    private final LinearLayout mBottomBar;
    private final LinearLayout mIndicator;
    private final TextView mTitleView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<ImageView> mPages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    private int mScrollTime = 800;
    private int mBannerStyle = 1;
    private int mIndicatorGravity;
    private boolean mNeedLoop = true;
    private boolean mAutoPlay = true;
    private boolean mDownStopAutoPlay = true;
    private boolean mNeedDownStopUpAutoPlay = true;
    private boolean mPlaying;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1 && mPlaying) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) {
                    if (!mNeedLoop) {
                        return;
                    }
                    next = 0;
                }
                // Wrapping jumps straight back to page 0 with no animation in this stub. The
                // library instead adds an extra page at each end, so a looping banner keeps
                // scrolling forward smoothly from the last picture to the first.
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(8);
        mBottomBar = new LinearLayout(context);
        mBottomBar.setOrientation(LinearLayout.VERTICAL);
        mBottomBar.setPadding(pad, pad, pad, pad);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        mBottomBar.addView(mTitleView);
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mBottomBar.addView(mIndicator, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mBottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * The pictures, one page each, as paths the ImageLoader takes. (A list that holds Strings, so
     * that Kotlin callers can pass an empty ArrayList().)
     */
    public Banner setImages(List<? super String> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Milliseconds each page stays during autoplay. */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /** Milliseconds a page change takes; kept, the pager scrolls at its own speed. */
    public Banner setScrollTime(int scrollTime) {
        mScrollTime = scrollTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        mIndicatorGravity = indicatorGravity;
        return this;
    }

    /** Title text size in px. */
    public Banner setTitleTextSize(int textSize) {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    /** Shape 1 clips the banner to rounded corners of {@code radius} px. */
    public Banner setShape(int shape, final int radius) {
        if (shape == SHAPE_ROUND) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(Math.max(1, limit));
        return this;
    }

    public Banner isNeedLoop(boolean needLoop) {
        mNeedLoop = needLoop;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** Whether a touch stops autoplay. */
    public Banner isDownStopAutoPlay(boolean downStopAutoPlay) {
        mDownStopAutoPlay = downStopAutoPlay;
        return this;
    }

    /** Whether lifting the finger starts autoplay again. */
    public Banner isNeedDownStopUpAutoPlay(boolean needDownStopUpAutoPlay) {
        mNeedDownStopUpAutoPlay = needDownStopUpAutoPlay;
        return this;
    }

    /** Builds the pages from the images and starts autoplay if it is on. */
    public Banner start() {
        mPages.clear();
        Context context = getContext();
        for (int i = 0; i < mImages.size(); i++) {
            final int index = i;
            ImageView page = mImageLoader != null ? mImageLoader.createImageView(context) : new ImageView(context);
            if (mImageLoader != null) {
                mImageLoader.displayImage(context, mImages.get(i), page);
            }
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(index);
                }
            });
            mPages.add(page);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        buildIndicator();
        showSelected(0);
        if (mAutoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
        return this;
    }

    /** Replaces the images and titles and builds the pages again. */
    public void update(List<? super String> images, List<String> titles) {
        setImages(images);
        setBannerTitles(titles);
        start();
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
        mPlaying = true;
        mHandler.postDelayed(mAutoPlayTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && mDownStopAutoPlay) {
                stopAutoPlay();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && mNeedDownStopUpAutoPlay) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        int gravity = mIndicatorGravity == GRAVITY_LEFT ? Gravity.START
                : mIndicatorGravity == GRAVITY_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        mIndicator.setGravity(gravity);
        mTitleView.setGravity(gravity);
        int size = dp(6);
        for (int i = 0; i < mPages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            mIndicator.addView(dot, params);
        }
        // Any non-zero style shows dots here. In the library, styles 2 and 3 show a page number
        // such as 1/5 instead of dots.
        boolean showDots = mBannerStyle != STYLE_NONE && mPages.size() > 1;
        mIndicator.setVisibility(showDots ? VISIBLE : GONE);
    }

    private void showSelected(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
        // Any non-zero style shows the title here. In the library, only the title styles 3, 4 and
        // 5 show it, and style 1 shows dots without a title.
        boolean hasTitle = mBannerStyle != STYLE_NONE && position < mTitles.size();
        mTitleView.setText(hasTitle ? mTitles.get(position) : null);
        mTitleView.setVisibility(hasTitle ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = mPages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
