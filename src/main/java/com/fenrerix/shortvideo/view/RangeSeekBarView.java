/*
 * Draws a two-thumb range selector over a strip of video frames and lets the user drag either
 * thumb to pick a start and an end. onTouchEvent moves the dragged thumb and clamps it against the
 * other thumb, the left limit, the screen limit and maxRangeWidth. Each move goes through
 * moveThumb, which updates the thumb value (equal to its pixel position) and sends onSeek to
 * listeners. onDraw paints the outside shadows, the thumb bitmaps, the top and bottom frame bars
 * and the start and end time labels. setMaxRange must supply a non-zero duration before any drag,
 * and initThumbDistance must run once the thumbs are placed, because both feed the drag limits.
 */
package com.fenrerix.shortvideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrerix.shortvideo.interfaces.RangeSeekBarListener;
import com.fenrerix.shortvideo.recordcore.CountDownManager;
import com.fenrerix.shortvideo.utils.DateUtil;
import com.fenrerix.shortvideo.utils.DeviceUtils;
import com.fenrerix.video.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RangeSeekBarView extends View
{
    public static final String TAG = RangeSeekBarView.class.getSimpleName();
    public static final int PADDING_TOP = DeviceUtils.dp2px(15.0F);
    public static final int TEXT_POSITION_Y = DeviceUtils.dp2px(10.0F);
    /**
     * Right-hand limit for drags and shadows: screen width less 12 dp, so a thumb stays on screen
     * even when maxRangeWidth is larger.
     */
    public static final int MAX_WIDTH = DeviceUtils.getScreenWidth() - DeviceUtils.dp2px(12.0F);
    public List<Thumb> thumbs;
    public float thumbHeight;
    /**
     * Largest allowed pixel gap between the thumbs, captured by initThumbDistance; keepDistance
     * drags the other thumb to hold it.
     */
    public float maxThumbDistance;
    public float thumbWidth;
    public int viewWidth;
    /**
     * Left drag limit for thumb 0; onMeasure resets it to zero.
     */
    public float minThumbPosition;
    /**
     * Pixel width that stands for maxDuration; used both as the right drag limit and as the scale
     * in durationToPixel.
     */
    public long maxRangeWidth;
    public int maxDuration;
    /**
     * Label times in whole seconds, set by setStartEndTime and drawn by drawTimeText.
     */
    public long startTime = 0L;
    public long endTime = 0L;
    public final Paint edgePaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint linePaint = new Paint();
    public final Paint startTextPaint = new Paint();
    public final Paint endTextPaint = new Paint();
    public List<RangeSeekBarListener> listeners;
    public int rightEdgeOffset = DeviceUtils.dp2px(3.0F);
    public int videoFrameHeight;
    public int shadowOffset = DeviceUtils.dp2px(5.0F);
    public int lineOffset = DeviceUtils.dp2px(6.0F);
    public int textOffset = DeviceUtils.dp2px(6.0F);
    /**
     * Index of the thumb being dragged, or -1 after a touch down that hit neither thumb.
     */
    public int currentThumb = 0;
    /**
     * Set after the first drawShadow pass so the thumb bitmaps are scaled to the frame height only
     * once.
     */
    public boolean bitmapsScaled;


    public RangeSeekBarView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        // Thumb sizes are read here, before drawShadow rescales the bitmaps.
        this.thumbs = Thumb.initThumbs(getResources());
        this.thumbWidth = Thumb.getThumbWidth(this.thumbs);
        this.thumbHeight = Thumb.getThumbHeight(this.thumbs);
        this.videoFrameHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
        setFocusable(true);
        setFocusableInTouchMode(true);
        int edgeColor = getContext().getResources().getColor(R.color.top_bottom);
        this.edgePaint.setAntiAlias(true);
        this.edgePaint.setColor(edgeColor);
        int shadowColor = getContext().getResources().getColor(R.color.shadow_color);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setColor(shadowColor);
        int lineColor = getContext().getResources().getColor(R.color.line_color);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(lineColor);
        this.linePaint.setAlpha(200);
        this.startTextPaint.setStrokeWidth(3.0F);
        this.startTextPaint.setARGB(255, 51, 51, 51);
        this.startTextPaint.setTextSize(28.0F);
        this.startTextPaint.setAntiAlias(true);
        this.startTextPaint.setColor(Color.parseColor("#444444"));
        this.startTextPaint.setTextAlign(Paint.Align.LEFT);
        this.endTextPaint.setStrokeWidth(3.0F);
        this.endTextPaint.setARGB(255, 51, 51, 51);
        this.endTextPaint.setTextSize(28.0F);
        this.endTextPaint.setAntiAlias(true);
        this.endTextPaint.setColor(Color.parseColor("#444444"));
        this.endTextPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * The top and bottom bars run from 6 dp right of the left thumb to the right thumb position,
     * less left padding, plus 3 dp; each bar is 4 dp tall, centred on PADDING_TOP and on
     * PADDING_TOP plus the frame height.
     */
    private void drawFrameLines(Canvas canvas)
    {
        Rect topRect = new Rect((int) getThumbs().get(0).getPos() + this.lineOffset, PADDING_TOP - DeviceUtils.dp2px(2.0F), (int) (getThumbs().get(1).getPos() - getPaddingLeft() + this.rightEdgeOffset), DeviceUtils.dp2px(2.0F) + PADDING_TOP);
        canvas.drawRect(topRect, this.edgePaint);

        Rect bottomRect = new Rect((int) (getThumbs().get(0).getPos() + this.lineOffset), PADDING_TOP + this.videoFrameHeight - DeviceUtils.dp2px(2.0F), (int) (getThumbs().get(1).getPos() - getPaddingLeft() + this.rightEdgeOffset), DeviceUtils.dp2px(2.0F) + PADDING_TOP + this.videoFrameHeight);
        canvas.drawRect(bottomRect, this.edgePaint);
    }

    private void drawTimeText(Canvas canvas)
    {
        // Both labels are anchored at the thumb position plus textOffset; the start label is
        // left-aligned and runs rightwards, while the end label is right-aligned, so it ends at
        // that x and runs leftwards.
        String startText = DateUtil.formatTime(this.startTime);
        String endText = DateUtil.formatTime(this.endTime);
        canvas.drawText(startText, getThumbs().get(0).getPos() + this.textOffset, TEXT_POSITION_Y, this.startTextPaint);
        canvas.drawText(endText, getThumbs().get(1).getPos() + this.textOffset, TEXT_POSITION_Y, this.endTextPaint);
    }

    private List<Thumb> getThumbs()
    {
        return this.thumbs;
    }

    /**
     * Stores the scale used by durationToPixel, then sends onCreate to listeners with the value of
     * the thumb in currentThumb.
     */
    public void setMaxRange(int duration, long width)
    {
        this.maxDuration = duration;
        this.maxRangeWidth = width;
        notifyCreate(this, this.currentThumb, getThumbValue(this.currentThumb));
    }

    /**
     * Takes whatever gap exists at this call as the cap used by keepDistance, so call it after the
     * thumbs are placed; it then reports both thumb values as seek stops.
     */
    public void initThumbDistance()
    {
        this.maxThumbDistance = this.thumbs.get(1).getPos() - this.thumbs.get(0).getPos();
        notifySeekStop(this, 0, this.thumbs.get(0).getValue());
        notifySeekStop(this, 1, this.thumbs.get(1).getValue());
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The shadow is drawn first: on the first frame it also scales the thumb bitmaps, which
        // drawThumbs then paints on top of it.
        super.onDraw(canvas);
        drawShadow(canvas);
        drawThumbs(canvas);
        drawFrameLines(canvas);
        drawTimeText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width asks for the padding plus one thumb width at least; the measured width is also
        // kept in viewWidth.
        this.viewWidth = resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth() + (int) this.thumbWidth, widthMeasureSpec, 1);
        // Height fits the frame strip, PADDING_TOP and four 2 dp margins, plus the padding.
        int height = resolveSizeAndState(getPaddingBottom() + getPaddingTop() + this.videoFrameHeight + DeviceUtils.dp2px(2.0F) * 2 + PADDING_TOP + DeviceUtils.dp2px(2.0F) * 2, heightMeasureSpec, 1);
        setMeasuredDimension(this.viewWidth, height);
        this.minThumbPosition = 0.0F;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction())
        {
        default:
            return false;
        case MotionEvent.ACTION_DOWN:
            // A down that lands on neither thumb leaves currentThumb at -1 and returns false, so
            // the rest of that gesture is not delivered here.
            this.currentThumb = getClosestThumb(touchX);
            if (this.currentThumb == -1)
                return false;
            Thumb downThumb = this.thumbs.get(this.currentThumb);
            downThumb.setLastTouchX(touchX);
            downThumb.setLastTouchY(touchY);
            // Only the down and the free-move branches record the last touch point that moves
            // measure dx from.
            notifySeekStart(this, this.currentThumb, downThumb.getValue());
            break;
        case MotionEvent.ACTION_MOVE:
        {
            Thumb movingThumb = this.thumbs.get(this.currentThumb);
            Thumb otherThumb = this.thumbs.get(this.currentThumb == 0 ? 1 : 0);
            // dx is measured from the last touch point the thumb accepted; the clamping branches
            // do not update it, so while a thumb is pinned dx keeps growing from where the thumb
            // stopped.
            float dx = touchX - movingThumb.getLastTouchX();
            float newPos = movingThumb.getPos() + dx;
            if (this.currentThumb == 0)
            {
                // The left thumb must stay left of the right thumb by at least its bitmap width
                // plus the minimum duration in pixels, or it snaps to the right thumb position
                // minus that duration. Example: right at 500, bitmap 20, minimum worth 120 px: any
                // newPos of 360 or more snaps to 380.
                if (newPos >= otherThumb.getPos() - movingThumb.getBitmapWidth() - durationToPixel(CountDownManager.getInstance().getMinDuration()))
                {
                    movingThumb.setPos(otherThumb.getPos() - durationToPixel(CountDownManager.getInstance().getMinDuration()));
                }
                else if (newPos <= this.minThumbPosition)
                {
                    movingThumb.setPos(this.minThumbPosition);
                }
                else
                {
                    // Dragging left may first pull the right thumb along so the gap stays within
                    // maxThumbDistance.
                    keepDistance(movingThumb, otherThumb, dx, true);
                    movingThumb.setPos(dx + movingThumb.getPos());
                    movingThumb.setLastTouchX(touchX);
                    movingThumb.setLastTouchY(touchY);
                }
            }
            else if (newPos <= otherThumb.getPos() + otherThumb.getBitmapWidth() + durationToPixel(CountDownManager.getInstance().getMinDuration()))
            {
                // Mirror of the left rule: within the left thumb's bitmap width plus the minimum
                // duration, the right thumb snaps to the left position plus its own bitmap width
                // plus that duration.
                movingThumb.setPos(otherThumb.getPos() + movingThumb.getBitmapWidth() + durationToPixel(CountDownManager.getInstance().getMinDuration()));
            }
            else if (newPos >= MAX_WIDTH)
            {
                // Past the screen limit it stops at the smaller of MAX_WIDTH and maxRangeWidth;
                // for example MAX_WIDTH 1000 and maxRangeWidth 800 give 800.
                movingThumb.setPos(Math.min(MAX_WIDTH, this.maxRangeWidth));
            }
            else if (newPos >= this.maxRangeWidth)
            {
                movingThumb.setPos(this.maxRangeWidth);
            }
            else
            {
                // Dragging right may push the left thumb along so the gap stays within
                // maxThumbDistance.
                keepDistance(otherThumb, movingThumb, dx, false);
                movingThumb.setPos(dx + movingThumb.getPos());
                movingThumb.setLastTouchX(touchX);
                movingThumb.setLastTouchY(touchY);
            }
            // Every move event, clamped or not, passes through moveThumb, so the value is
            // refreshed and onSeek fires each time.
            moveThumb(this.currentThumb, movingThumb.getPos());
            invalidate();
            return true;
        }
        case MotionEvent.ACTION_UP:
            if (this.currentThumb == -1)
                return false;
            Thumb upThumb = this.thumbs.get(this.currentThumb);
            // The lift reports the dragged thumb's final value as a seek stop.
            notifySeekStop(this, this.currentThumb, upThumb.getValue());
            break;
        }
        return true;
    }

    public void setStartEndTime(long startMs, long endMs)
    {
        // Milliseconds are truncated to whole seconds; for example 12999 ms is stored as 12.
        this.startTime = (startMs / 1000L);
        this.endTime = (endMs / 1000L);
    }

    private void drawShadow(Canvas canvas)
    {
        if (this.thumbs.isEmpty())
            return;
        Iterator iterator = this.thumbs.iterator();
        while (iterator.hasNext())
        {
            Thumb thumb = (Thumb) iterator.next();
            Rect rect = null;
            float position;
            // The left shadow spans from half a thumb width to the thumb position plus half a
            // thumb width, and it appears only once the thumb is right of minThumbPosition.
            if (thumb.getIndex() == 0)
            {
                position = thumb.getPos();
                if (position > this.minThumbPosition)
                    canvas.drawRect(new Rect((int) this.thumbWidth / 2, PADDING_TOP, (int) (position + this.thumbWidth / 2.0F), this.videoFrameHeight + PADDING_TOP), this.shadowPaint);
            }
            else
            {
                // The right shadow starts shadowOffset past the right thumb and ends at the
                // smaller of maxRangeWidth and MAX_WIDTH, shifted by the same offset.
                position = thumb.getPos() + this.shadowOffset;
                if (this.maxRangeWidth < MAX_WIDTH)
                    rect = new Rect((int) position, PADDING_TOP, (int) this.maxRangeWidth + this.shadowOffset, this.videoFrameHeight + PADDING_TOP);
                else if (this.maxRangeWidth >= MAX_WIDTH)
                    rect = new Rect((int) position, PADDING_TOP, MAX_WIDTH + this.shadowOffset, this.videoFrameHeight + PADDING_TOP);
                if (rect != null)
                    canvas.drawRect(rect, this.shadowPaint);
            }
            // Scale the thumb bitmaps to the frame height only once
            if (!this.bitmapsScaled)
                if (thumb.getIndex() == 0)
                {
                    Bitmap leftBitmap = thumb.getBitmap();
                    // Target height is the frame height plus 4 dp, and the width keeps the aspect
                    // ratio by integer division; for example a 30x90 bitmap scaled to height 120
                    // becomes 40x120.
                    int leftHeight = this.videoFrameHeight + DeviceUtils.dp2px(2.0F) * 2;
                    Bitmap scaledLeft = Bitmap.createScaledBitmap(leftBitmap, leftHeight * leftBitmap.getWidth() / leftBitmap.getHeight(), leftHeight, false);
                    thumb.setBitmap(scaledLeft);
                }
                else
                {
                    Bitmap rightBitmap = thumb.getBitmap();
                    int rightHeight = this.videoFrameHeight + DeviceUtils.dp2px(2.0F) * 2;
                    Bitmap scaledRight = Bitmap.createScaledBitmap(rightBitmap, rightHeight * rightBitmap.getWidth() / rightBitmap.getHeight(), rightHeight, false);
                    thumb.setBitmap(scaledRight);
                }
        }
        // Set after the loop so that both thumbs are scaled in the same pass.
        this.bitmapsScaled = true;
    }

    private void drawThumbs(Canvas canvas)
    {
        if (this.thumbs.isEmpty())
            return;
        Iterator iterator = this.thumbs.iterator();
        while (iterator.hasNext())
        {
            Thumb thumb = (Thumb) iterator.next();
            // The left bitmap starts at its position plus left padding, and the right one is
            // shifted left by right padding and rightEdgeOffset; both start 2 dp above PADDING_TOP
            // so they overlap the frame bars.
            if (thumb.getIndex() == 0)
                canvas.drawBitmap(thumb.getBitmap(), thumb.getPos() + getPaddingLeft(), PADDING_TOP - DeviceUtils.dp2px(2.0F), null);
            else
                canvas.drawBitmap(thumb.getBitmap(), thumb.getPos() - getPaddingRight() - this.rightEdgeOffset, PADDING_TOP - DeviceUtils.dp2px(2.0F), null);
        }
    }

    /**
     * Every position change from a drag takes this path: it sets the position, syncs the value,
     * fires onSeek and redraws.
     */
    private void moveThumb(int index, float position)
    {
        this.thumbs.get(index).setPos(position);
        updateThumbValue(index);
        invalidate();
    }

    /**
     * Value and position are the same pixel number, so listeners receive pixel positions.
     */
    private float positionToValue(int index, float position)
    {
        return position;
    }

    private void updateThumbPosition(int index)
    {
        // An out-of-range index or an empty list leaves the thumb untouched.
        if ((index >= this.thumbs.size()) || (this.thumbs.isEmpty()))
            return;
        Thumb thumb = this.thumbs.get(index);
        float position = valueToPosition(index, thumb.getValue());
        thumb.setPos(position);
    }

    /**
     * Returns the value unchanged for either thumb.
     */
    private float valueToPosition(int index, float value)
    {
        if (index == 0)
            return value - 0.0F;
        return value + 0.0F;
    }

    private float getThumbValue(int index)
    {
        return this.thumbs.get(index).getValue();
    }

    private void updateThumbValue(int index)
    {
        if (index >= this.thumbs.size() || this.thumbs.isEmpty())
            return;
        Thumb thumb = this.thumbs.get(index);
        float value = positionToValue(index, thumb.getPos());
        thumb.setValue(value);
        notifySeek(this, index, thumb.getValue());
    }

    /**
     * Places a thumb from outside without notifying listeners, unlike a drag through moveThumb.
     */
    public void setThumbValue(int index, float value)
    {
        this.thumbs.get(index).setValue(value);
        updateThumbPosition(index);
        invalidate();
    }

    /**
     * Hit test over each thumb's span, from its position to its position plus thumbWidth; when the
     * spans overlap the later thumb in the list wins, and a miss returns -1.
     */
    private int getClosestThumb(float x)
    {
        boolean empty = this.thumbs.isEmpty();
        int closest = -1;
        if (!empty)
            for (int index = 0; index < this.thumbs.size(); index++)
            {
                float right = this.thumbWidth + this.thumbs.get(index).getPos();
                if ((x >= this.thumbs.get(index).getPos()) && (x <= right))
                    closest = this.thumbs.get(index).getIndex();
            }
        return closest;
    }

    /**
     * The list is created on the first add, and a listener added twice is called twice.
     */
    public void addOnRangeSeekBarListener(RangeSeekBarListener listener)
    {
        if (this.listeners == null)
            this.listeners = new ArrayList();
        this.listeners.add(listener);
    }

    /**
     * Each notifier returns at once when no listener was ever added; otherwise it calls the
     * listeners in the order they were added.
     */
    private void notifyCreate(RangeSeekBarView view, int index, float value)
    {
        if (this.listeners == null)
        {
            return;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            RangeSeekBarListener listener = (RangeSeekBarListener) iterator.next();
            listener.onCreate(view, index, value);
        }
    }

    private void notifySeekStart(RangeSeekBarView view, int index, float value)
    {
        if (this.listeners == null)
        {
            return;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            RangeSeekBarListener listener = (RangeSeekBarListener) iterator.next();
            listener.onSeekStart(view, index, value);
        }
    }

    private void notifySeekStop(RangeSeekBarView view, int index, float value)
    {
        if (this.listeners == null)
        {
            return;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            RangeSeekBarListener listener = (RangeSeekBarListener) iterator.next();
            listener.onSeekStop(view, index, value);
        }
    }

    private void notifySeek(RangeSeekBarView view, int index, float value)
    {
        if (this.listeners == null)
        {
            return;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            RangeSeekBarListener listener = (RangeSeekBarListener) iterator.next();
            listener.onSeek(view, index, value);
        }
    }

    // Drags the other thumb along so the two never get further apart than maxThumbDistance
    private void keepDistance(Thumb leftThumb, Thumb rightThumb, float dx, boolean isLeftMoving)
    {
        // When the left thumb moves left by dx and the new gap would exceed the cap, the right
        // thumb moves to the new left position plus the cap and is reported through moveThumb.
        // Example: cap 500, left 100, right 600, dx -20 gives a gap of 520, so the right thumb
        // goes to 580. A right thumb moving right mirrors this on the left thumb, and moves toward
        // each other never trigger it.
        if ((isLeftMoving) && (dx < 0.0F))
        {
            if (rightThumb.getPos() - (leftThumb.getPos() + dx) > this.maxThumbDistance)
            {
                rightThumb.setPos(leftThumb.getPos() + dx + this.maxThumbDistance);
                moveThumb(1, rightThumb.getPos());
            }
        }
        else if ((!isLeftMoving) && (dx > 0.0F) && (rightThumb.getPos() + dx - leftThumb.getPos() > this.maxThumbDistance))
        {
            leftThumb.setPos(rightThumb.getPos() + dx - this.maxThumbDistance);
            moveThumb(0, leftThumb.getPos());
        }
    }

    // Converts a duration into a pixel width relative to maxDuration
    private long durationToPixel(long duration)
    {
        // Multiplies before dividing in long arithmetic, for example 3000 x 600 / 15000 = 120; a
        // maxDuration of zero throws ArithmeticException.
        return duration * this.maxRangeWidth / this.maxDuration;
    }
}
