/*
 * Builds one equal-weight TextView per title and keeps their styling in step with the bound
 * ViewPager. setTitles rebuilds the row, and highlight applies the selected and normal styles.
 * setViewPager registers a page listener that restyles the titles on each selection and forwards
 * all three pager events to mListener. The size and colour flags are read only inside highlight,
 * so they must be set before setTitles or setViewPager to affect the first styling.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of titles for a ViewPager: a tap on a title shows its page, and the title of the page
 * shown stands out (larger and darker where asked).
 */
public class ViewPagerIndicator extends LinearLayout {

    /**
     * Unselected titles use the lighter grey only when mChangeColor is on; otherwise every title
     * uses the darker colour.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    /**
     * Becomes the row's weight sum while each title weighs 1. With the default 4 and three titles,
     * each title takes a quarter of the width and a quarter stays empty; five titles would ask for
     * more than the row's width.
     */
    private int mVisibleChildCount = 4;
    private boolean mChangeSize;
    private boolean mChangeColor;
    private ViewPager mViewPager;
    private OnPageChangeListener mListener;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibleChildCount(int visibleChildCount) {
        mVisibleChildCount = visibleChildCount;
    }

    public void setChangeSize(boolean changeSize) {
        mChangeSize = changeSize;
    }

    public void setChangeColor(boolean changeColor) {
        mChangeColor = changeColor;
    }

    public void setListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setTitles(String[] titles) {
        removeAllViews();
        setWeightSum(mVisibleChildCount);
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(titles[i]);
            final int position = i;
            title.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Before a pager is bound the first title is highlighted; setViewPager highlights again
        // from the pager's current page.
        highlight(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mListener != null) {
                    mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Titles are restyled before the outside listener hears of the selection.
                highlight(position);
                if (mListener != null) {
                    mListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener != null) {
                    mListener.onPageScrollStateChanged(state);
                }
            }
        });
        highlight(viewPager.getCurrentItem());
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setTitles adds only TextViews; a position outside the titles
            // leaves none highlighted.
            TextView title = (TextView) getChildAt(i);
            boolean selected = i == position;
            title.setSelected(selected);
            title.setTextColor(mChangeColor && !selected ? COLOR_NORMAL : COLOR_SELECTED);
            // When mChangeSize is on, the selected title is 16sp and the others 14sp; when it is
            // off, every title is 14sp.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mChangeSize && selected ? 16 : 14);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int position);
    }
}
