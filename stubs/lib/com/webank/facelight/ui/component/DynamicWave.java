// Stand-in for the WeBank face-verification SDK (com.webank.*), written from the app's callers.
package com.webank.facelight.ui.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A wave that rises while an upload runs; finish() fills it and then tells the listener. */
public class DynamicWave extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mLevel;
    private ValueAnimator mAnimator;

    public DynamicWave(Context context) {
        this(context, null);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x664A90E2);
    }

    /** Fills the wave over {@code duration} ms, then calls {@code listener}. */
    public void finish(int duration, final FinishListener listener) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mLevel, 1f);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(animation -> {
            mLevel = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && listener != null) {
                    listener.onFinished();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float top = height * (1f - mLevel);
        float amplitude = height * 0.03f;
        mPath.reset();
        mPath.moveTo(0, height);
        for (int x = 0; x <= width; x += 8) {
            mPath.lineTo(x, top + (float) Math.sin(x * 2 * Math.PI / width) * amplitude);
        }
        mPath.lineTo(width, height);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    public interface FinishListener {
        void onFinished();
    }
}
