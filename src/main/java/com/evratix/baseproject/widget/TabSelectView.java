/*
 * Builds a horizontal scrolling row: an optional left image, then one title view per page.
 * notifyDataSetChanged rebuilds the titles from a list and selects one. select marks that title
 * selected, bold and at the chosen size, and sets the rest plain at the normal size. A tap on a
 * title turns the attached pager and selects at once, and the pager's page listener selects on
 * swipes, so both paths keep mSelected in step.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar over a pager: one title per page, the page in view in bold and the larger size; a
 * tap on a title turns the pager to its page. An optional image on its left (0 hides it).
 */
public class TabSelectView extends HorizontalScrollView {

    private final LinearLayout mTabs;
    private final ImageView mLeft;
    private final List<TextView> mTitleViews = new ArrayList<>();
    private ViewPager mViewPager;
    /**
     * The defaults are pixels, because select applies every size with COMPLEX_UNIT_PX.
     */
    private float mNormalSize = 14, mChoosedSize = 16;
    private int mSpacing;
    private int mSelected;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mLeft = new ImageView(context);
        mLeft.setVisibility(GONE);
        row.addView(mLeft);
        mTabs = new LinearLayout(context);
        row.addView(mTabs);
        addView(row);
    }

    /** Text sizes (pixels) of the titles; spacing (pixels) between them. */
    public void setTextSizes(float normalPx, float choosedPx, int spacingPx) {
        // The new sizes take effect at the next select; the new spacing only when
        // notifyDataSetChanged rebuilds the titles.
        mNormalSize = normalPx;
        mChoosedSize = choosedPx;
        mSpacing = spacingPx;
    }

    public void setLeftImg(int resId) {
        mLeft.setVisibility(resId == 0 ? GONE : VISIBLE);
        if (resId != 0) {
            mLeft.setImageResource(resId);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Each call adds a listener to the given pager; a pager set earlier keeps its own listener
        // as well.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void notifyDataSetChanged(List<String> titles) {
        mTabs.removeAllViews();
        mTitleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            // Half the spacing on each side, so neighbouring titles end up a full spacing apart;
            // for example 20 px gives 10 px on each side.
            title.setPadding(mSpacing / 2, 0, mSpacing / 2, 0);
            // A copy of i that the lambda can capture, since i itself changes.
            int page = i;
            title.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(page);
                }
                select(page);
            });
            mTabs.addView(title);
            mTitleViews.add(title);
        }
        // The pager's current page is kept but clamped to the last title; for example page 5 with
        // 3 titles selects 2. With no pager, or with no titles (max gives 0), index 0 is selected,
        // which marks nothing when the list is empty.
        select(mViewPager == null ? 0 : Math.min(mViewPager.getCurrentItem(), Math.max(0, titles.size() - 1)));
    }

    public int getSelected() {
        return mSelected;
    }

    /** The title views, in page order. */
    public List<TextView> getTitleViews() {
        return mTitleViews;
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < mTitleViews.size(); i++) {
            TextView title = mTitleViews.get(i);
            boolean chosen = i == position;
            title.setSelected(chosen);
            title.setTypeface(Typeface.defaultFromStyle(chosen ? Typeface.BOLD : Typeface.NORMAL));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, chosen ? mChoosedSize : mNormalSize);
        }
    }

}
