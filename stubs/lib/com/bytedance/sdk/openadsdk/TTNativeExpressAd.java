// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from the app's callers.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A feed ad drawn locally (no network). render() builds its view and, on the main thread after
 * the current work, reports onRenderSuccess with the view and its size in dp (the whole screen);
 * onAdShow follows when the view is put on screen, onAdClicked on each tap.
 */
public class TTNativeExpressAd {

    /** The interaction type reported with show and click: the ad opens nothing. */
    private static final int INTERACTION_TYPE_NONE = 0;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener mListener;
    private boolean mCanInterruptVideoPlay;
    private View mAdView;

    public TTNativeExpressAd(Context context) {
        mContext = context;
    }

    /** Whether the ad may stop a playing video when tapped. */
    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
        mCanInterruptVideoPlay = canInterruptVideoPlay;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void render() {
        mMainHandler.post(() -> {
            if (mAdView == null) {
                mAdView = buildView();
            } else if (mAdView.getParent() instanceof ViewGroup) {
                // Rendered again for another place: it leaves the old one.
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            }
            ExpressAdInteractionListener listener = mListener;
            if (listener != null) {
                DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                listener.onRenderSuccess(mAdView, metrics.widthPixels / metrics.density,
                        metrics.heightPixels / metrics.density);
            }
        });
    }

    private View buildView() {
        FrameLayout view = new FrameLayout(mContext);
        view.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(mContext);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mListener != null) {
                    mListener.onAdShow(v, INTERACTION_TYPE_NONE);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdClicked(v, INTERACTION_TYPE_NONE);
            }
        });
        return view;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
