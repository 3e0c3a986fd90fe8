/*
 * A MagicIndicator navigator that draws one dot per page in a centred row. The current dot is
 * drawn at the max radius in the selected colour and the others at the min radius. onPageSelected
 * moves the current index and redraws. Scroll callbacks are empty, so the highlight jumps rather
 * than slides. The setters only store values, so a change appears on the next redraw. Drawing and
 * touch both place dots with startX, which keeps taps in line with what is drawn.
 */
package com.evratix.baseproject.widget.indicator_expand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots, one per page: the current page's dot is larger and in the selected colour; a tap
 * on a dot tells its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    /**
     * Receives the index of the dot nearest a tap, clamped to 0 through count minus 1.
     */
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCircleCount;
    private int mMaxRadius;
    private int mMinRadius;
    private int mCircleSpacing;
    private int mNormalCircleColor;
    private int mSelectedCircleColor;
    private boolean mFollowTouch;
    private int mCurrentIndex;
    private OnCircleClickListener mCircleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
    }

    public int getMaxRadius() {
        return mMaxRadius;
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
    }

    public int getMinRadius() {
        return mMinRadius;
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
    }

    public int getCircleSpacing() {
        return mCircleSpacing;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
    }

    public int getNormalCircleColor() {
        return mNormalCircleColor;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
    }

    public int getSelectedCircleColor() {
        return mSelectedCircleColor;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
    }

    public boolean isFollowTouch() {
        return mFollowTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * Returns the centre x of the first dot. With 3 dots, max radius 10, spacing 8 and width 200,
     * the row is 60+16=76 wide, giving (200-76)/2+10=72; the dots sit at 72, 100 and 128.
     */
    private float startX() {
        // With no dots, Math.max stops the spacing term from going negative, so the width is 0.
        float width = mCircleCount * 2 * mMaxRadius + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        return (getWidth() - width) / 2f + mMaxRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            boolean selected = i == mCurrentIndex;
            mPaint.setColor(selected ? mSelectedCircleColor : mNormalCircleColor);
            canvas.drawCircle(startX() + i * (2 * mMaxRadius + mCircleSpacing), y, selected ? mMaxRadius : mMinRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mCircleClickListener != null && mCircleCount > 0) {
            // Divides by the distance between dot centres and rounds. In the example above, x=105
            // gives (105-72)/28=1.18, which rounds to dot 1.
            int index = Math.round((event.getX() - startX()) / (2 * mMaxRadius + mCircleSpacing));
            mCircleClickListener.onClick(Math.max(0, Math.min(mCircleCount - 1, index)));
        }
        // Returning true when a listener is set consumes ACTION_DOWN; that is what lets ACTION_UP
        // reach this view.
        return mCircleClickListener != null || super.onTouchEvent(event);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
