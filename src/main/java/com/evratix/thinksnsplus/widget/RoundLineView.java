/*
 * Draws a connector line with round dots at its ends: a background track and a foreground line
 * that grows by animation along a right, down, left route. Callers set the stroke width and right
 * edge first, because setPath, setBgPath and startAnim read the stored strokeWidth and width.
 * setPath stores the corner coordinates and starts the foreground Path. setBgPath builds the
 * complete track. startAnim chains ValueAnimators whose listeners append lineTo segments to the
 * shared path and invalidate, so onDraw shows the line extending frame by frame.
 */
package com.evratix.thinksnsplus.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

import java.lang.reflect.Field;

public class RoundLineView extends View {
    public Paint paint;
    public Paint bgPaint;
    public Paint paintDot;
    public Path path;
    public Path bgPath;
    /**
     * Right-edge x coordinate that the background track and the first animated run reach.
     */
    public int width;
    public float curLValue;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    /**
     * setPath, setBgPath, both dots and startAnim read this field, so setStrokeWidth must run
     * before them or they use 0.
     */
    public int strokeWidth;

    /**
     * Coordinates the animator listeners draw along: animRY is the y of the first horizontal run,
     * animVX the x of the vertical drop, and animLY the y of the final leftward run. startAnim
     * assigns them before starting.
     */
    public int animRY;
    public int animLY;
    public int animVX;


    public RoundLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_f9));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);

        bgPaint = new Paint();
        bgPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_ff));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);

        paintDot = new Paint();
        paintDot.setColor(ContextCompat.getColor(getContext(), R.color.yellow_ff));
        paintDot.setStyle(Paint.Style.FILL);
        paintDot.setAntiAlias(true);
        paintDot.setDither(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //draw bg path
        drawBgPath(canvas);

        //draw bg oval
        drawBgOval(canvas);

        // A null path means setPath has not run yet, so only the track and its end dot are drawn.
        if (path == null) {
            return;
        }
        //draw oval
        drawOval(canvas);

        // drawOval left the shared paint in FILL, so it is set back to STROKE here; otherwise the
        // path would be drawn filled.
        paint.setStyle(Paint.Style.STROKE);
        //draw path
        drawPath(canvas);
    }

    private void drawBgPath(Canvas canvas) {
        if (bgPath == null) {
            return;
        }
        // bgPaint is shared with drawBgOval, which sets FILL, so the style is reset on every
        // frame.
        bgPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(bgPath, bgPaint);
    }

    private void drawBgOval(Canvas canvas) {
        RectF rectF = new RectF();
        // Circle of diameter strokeWidth whose left edge is startX, centred on endY. With integer
        // halving, a strokeWidth of 5 gives a box 5 wide and 4 high, from endY-2 to endY+2.
        rectF.set(startX, endY - strokeWidth / 2, startX + strokeWidth, endY + strokeWidth / 2);
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawOval(rectF, bgPaint);
    }

    private void drawOval(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.set(startX, startY - strokeWidth / 2, startX + strokeWidth, startY + strokeWidth / 2);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(rectF, paint);
    }

    private void drawPath(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void setStrokeWidth(int strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
        // The outer corner effect applies after the zero-radius inner one and rounds each turn
        // with half the stroke width as radius. For example, a width of 12 gives 6-pixel round
        // corners.
        CornerPathEffect cornerPathEffect0 = new CornerPathEffect(0);
        CornerPathEffect cornerPathEffect1 = new CornerPathEffect(strokeWidth / 2);
        ComposePathEffect composePathEffect = new ComposePathEffect(cornerPathEffect1, cornerPathEffect0);
        paint.setPathEffect(composePathEffect);


        bgPaint.setStrokeWidth(strokeWidth);
        this.strokeWidth = strokeWidth;
    }


    public RoundLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * @param startX      开始 x 坐标
     * @param startY      开始 y 坐标
     * @param endX        结束 x 坐标
     * @param endY        结束 y 坐标
     * @param strokeWidth 线条宽度
     */
    public void setPath(int startX, int startY, int endX, int endY, int strokeWidth) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        path = new Path();
        path.setFillType(Path.FillType.WINDING);
        path.reset();
        // Starts one stroke width right of startX, using the stored field rather than the
        // parameter, and holds no segments until startAnim adds them.
        path.moveTo(startX + this.strokeWidth, startY);


    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * endY comes before endX in the arguments. The track runs right along startY to width, down to
     * endY, then left to half a stroke past startX, where drawBgOval places the end dot.
     */
    public void setBgPath(int startX, int startY, int endY, int endX) {
        bgPath = new Path();
        bgPath.reset();
        bgPath.moveTo(startX + strokeWidth, startY);
        bgPath.lineTo(width, startY);
        bgPath.lineTo(width, endY);
        bgPath.lineTo(startX + strokeWidth / 2, endY);

        invalidate();
    }

    public void startAnim() {
        resetAnimatorDurationScale();
        // A route that drops down runs first to the right edge. A flat route stops at endX.
        int valueEndX = endY > startY ? width : endX;
        // Values start half a stroke right of startX. For example, startX 20 with strokeWidth 10
        // starts at 25, inside the start dot.
        ValueAnimator animator = ValueAnimator.ofFloat(startX + strokeWidth / 2, valueEndX);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Each frame appends a segment joined to the previous one along one y, so the
                // segments form a straight run. The path must already exist from setPath, or this
                // call throws.
                path.lineTo(value, animRY);
                invalidate();
            }
        });

        ValueAnimator valueAnimatorV = ValueAnimator.ofFloat(startY, endY);
        valueAnimatorV.setDuration(200);
        valueAnimatorV.setInterpolator(new LinearInterpolator());
        valueAnimatorV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                path.lineTo(animVX, value);
                invalidate();
            }
        });

        // The leftward run stops 10 pixels short of endX; for example, endX 40 ends at 50.
        ValueAnimator valueAnimatorL = ValueAnimator.ofFloat(width, endX + 10);
        valueAnimatorL.setDuration(500);
        valueAnimatorL.setInterpolator(new LinearInterpolator());
        valueAnimatorL.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                path.lineTo(value, animLY);
                invalidate();
            }
        });

        // Flat route: a single horizontal run along endY, started after a 200 ms delay.
        if (startY == endY) {
            animRY = endY;
            animator.setStartDelay(200);
            animator.start();
        } else if (endX < width && endY > startY) { // 在左侧
            animRY = startY;
            animVX = width;
            animLY = endY;
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    valueAnimatorV.start();

                    valueAnimatorV.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            valueAnimatorL.start();
                        }
                    });
                }
            });
        } else if (endX == width && endY > startY) { // 在右侧
            animRY = startY;
            animVX = width;
            animLY = endY;
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    valueAnimatorV.start();

                    valueAnimatorV.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                }
            });
        }


    }

    // Restores the global animator duration scale to 1 when it has been set to 0, so the animations run
    private void resetAnimatorDurationScale() {
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            float durationScale = field.getFloat(null);
            // Only an exact 0 is changed; any other scale is kept. Any exception, such as a
            // missing field, is printed and the animators run with the current scale.
            if (durationScale == 0) {
                field.setFloat(null, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
