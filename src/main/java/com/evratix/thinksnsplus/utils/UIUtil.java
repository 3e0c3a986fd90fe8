/*
 * Static helpers for screen measurement, unit conversion, a countdown label, and a header tint
 * that follows scrolling. getRealMarin, setViewMargin and setViewSize scale design values by the
 * application's screen width divided by 750. The last two write the result into the view's layout
 * params at once, or wait for a global layout pass if the view has none yet. The countdown writes
 * its text into the given TextView each second, then restores the final text and calls the
 * optional listener.
 */
package com.evratix.thinksnsplus.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.base.AppApplication;

public class UIUtil {

    /**
     * Starts and returns a timer that ticks once per second, so the caller can cancel it, for
     * example when the screen is destroyed; the context argument is not read.
     */
    public static CountDownTimer countDownLimitTask(Context context, long millisInFuture, final
    TextView btn,
           final String text, final TimerListener timerListener) {
        CountDownTimer countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @SuppressLint("NewApi")
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is split into days, hours and minutes, each reduced modulo
                // its larger unit. For example, 90061000 ms gives 90061 s, 1501 min and 25 h, then
                // day 1, hour 1, minute 1 and second 1, shown as 01天01小时01分钟.
                long second = millisUntilFinished / 1000;
                long minute = second / 60;
                long hour = minute / 60;
                int day = (int) (hour / 24);
                second = second - (minute * 60);
                minute = minute - (hour * 60);
                hour = hour - (day * 24);
                // Values under 10 get a leading zero, so each part shows at least two digits.
                String dayStr = day < 10 ? "0" + day : "" + day;
                String hourStr = hour < 10 ? "0" + hour : "" + hour;
                String minuteStr = minute < 10 ? "0" + minute : "" + minute;
                String secondStr = second < 10 ? "0" + second : "" + second;
                String finalStr="活动结束倒计时"+dayStr+"天"+hourStr+"小时"+minuteStr+"分钟";
                btn.setText(finalStr);
            }

            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                // The final text is restored before the listener runs, so the listener can
                // overwrite it.
                btn.setText(text);
                if (timerListener != null) {
                    timerListener.onTimeEnd();
                }
            }
        };
        countDownTimer.start();
        return countDownTimer;
    }
    /**
     * 获取手机真正的高度的px
     */
    public static int getRealHeight(Context context) {
        // Uses the full display size on API 17 and later; older versions fall back to getMetrics,
        // which may leave out system decoration.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int realHeight;
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        realHeight = metrics.heightPixels;
        return realHeight;
    }

    public static float getRealMarin(float marinInDp) {
        // The screen width is spread over 750 design units, so on a 1080 px screen each unit is
        // 1.44 px, and 20 gives 28.8.
        int width = AppApplication.g().getResources().getDisplayMetrics().widthPixels;
        return ((float) width / 750) * marinInDp;
    }

    /**
     * 获取手机屏幕高度 单位：dp
     */
    public static float getScreenHeightDp(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // The real pixel height is read first, then converted to dp through px2dip.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float density = dm.heightPixels;
        LogQ.d(UIUtils.class, "getScreenHeightDp [context] " + density);
        return px2dip(activity, density);
    }

    /**
     * 获取手机屏幕宽度 单位：px
     */
    public static int getScreenWidth(Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int realWidth;
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        realWidth = metrics.widthPixels;
        return realWidth;
    }

    public static float getScreenWidthDp(Context context){
        // The result keeps the +0.5 as a float instead of truncating it, so 1080 px at density 3
        // returns 360.5.
        float density = context.getResources().getDisplayMetrics().density;
        float widthDP = context.getResources().getDisplayMetrics().widthPixels / (density <=
                0 ? 1 : density) + 0.5f;
        return widthDP;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        // Rounds to the nearest dp by adding 0.5 before truncating, so 1080 px at density 3 gives
        // 360. A non-positive density returns the rounded pixel value unchanged.
        final float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0) {
            return (int) (pxValue + 0.5f);
        }
        return (int) (pxValue / scale + 0.5f);
    }

    public static void setArialBlackStyle(Context context, TextView tv) {
        // Loads the font from the app's assets on every call.
        Typeface mType = Typeface.createFromAsset(context.getAssets(), "fonts/Arial-Black.ttf");
        tv.setTypeface(mType);
    }

    /**
     * 重新设置不可滑动的GridView的高度，使它能完整显示内容
     */
    public static void setGridViewHeightByChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        // Without an adapter or with no items, the grid's layout params stay as they are.
        if (listAdapter == null) {
            return;
        }
        int rows;
        int count = listAdapter.getCount();
        if (count == 0) {
            return;
        }
        // 判断数量是 是几列
        int columns = gridView.getNumColumns();
        // 行数向上取整
        rows = (int) Math.ceil((double) count / columns);

        // 迭代加载view 因为gridview里面一般会放imageview等尺寸不会改变的view
        // 所以只拿第一个计算一次即可
        View listItem = listAdapter.getView(0, null, gridView);
        // Measuring with 0, 0 passes unspecified specs, so the item reports its natural size. Only
        // the first item is measured, so every row is assumed to match its height.
        listItem.measure(0, 0);

        // 计算总高度：单项高度*行数
        int totalHeight = listItem.getMeasuredHeight() * rows;

        // Height is the item height times the row count, rounded up. For example, 7 items in 3
        // columns give 3 rows, so an item 100 px tall makes the grid 300 px. The params are cast
        // to MarginLayoutParams to set the fixed margins.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // 设置高度
        gridView.setLayoutParams(params);
    }

    /**
     * sp2px
     */
    public static int sp2px(Context context, int spVal) {
        // Multiplies by scaledDensity, which includes the user's font scale, then rounds. For
        // example, 14 sp at 3.0 gives 42.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    /**
     * 按750设计宽度缩放设置外边距；第一个边距参数不使用，下边距总是设为0
     */
    public static void setViewMargin(@NonNull final View view, float unusedMarginInDP,
                                     float topMarginInDP, float leftMarginInDP,
                                     float rightMarginInDP) {
        // Each margin is scaled by the screen width over 750 and truncated, so on a 1080 px screen
        // a left value of 30 becomes 43 px.
        final int width = AppApplication.g().getResources().getDisplayMetrics().widthPixels;
        double wScale =  width / 750.0 ;
        final int finalRealMarginLeft = (int) (leftMarginInDP * wScale);
        final int finalRealMarginRight = (int) (rightMarginInDP * wScale);
        final int finalRealMarginTop = (int) (topMarginInDP * wScale);
        final int finalRealMarginBottom = 0;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Only LinearLayout, RelativeLayout and FrameLayout params get the margins. Any other
            // params type is passed back to setLayoutParams unchanged.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).leftMargin = finalRealMarginLeft;
                ((LinearLayout.LayoutParams) layoutParams).rightMargin = finalRealMarginRight;
                ((LinearLayout.LayoutParams) layoutParams).topMargin = finalRealMarginTop;
                ((LinearLayout.LayoutParams) layoutParams).bottomMargin = finalRealMarginBottom;
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).leftMargin = finalRealMarginLeft;
                ((RelativeLayout.LayoutParams) layoutParams).rightMargin = finalRealMarginRight;
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = finalRealMarginTop;
                ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = finalRealMarginBottom;
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).leftMargin = finalRealMarginLeft;
                ((FrameLayout.LayoutParams) layoutParams).rightMargin = finalRealMarginRight;
                ((FrameLayout.LayoutParams) layoutParams).topMargin = finalRealMarginTop;
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = finalRealMarginBottom;
            }
            view.setLayoutParams(layoutParams);
        } else {
            //因为在使用view的getLayoutParams时候，view没有被add到parent中，此时会出现空指针，所以等布局完成后再设置
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // The listener is never removed, so it writes the same margins again on every
                    // later global layout of the view's tree.
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            ((LinearLayout.LayoutParams) layoutParams).leftMargin =
                                    finalRealMarginLeft;
                            ((LinearLayout.LayoutParams) layoutParams).rightMargin =
                                    finalRealMarginRight;
                            ((LinearLayout.LayoutParams) layoutParams).topMargin =
                                    finalRealMarginTop;
                            ((LinearLayout.LayoutParams) layoutParams).bottomMargin =
                                    finalRealMarginBottom;
                        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) layoutParams).leftMargin =
                                    finalRealMarginLeft;
                            ((RelativeLayout.LayoutParams) layoutParams).rightMargin =
                                    finalRealMarginRight;
                            ((RelativeLayout.LayoutParams) layoutParams).topMargin =
                                    finalRealMarginTop;
                            ((RelativeLayout.LayoutParams) layoutParams).bottomMargin =
                                    finalRealMarginBottom;
                        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) layoutParams).leftMargin =
                                    finalRealMarginLeft;
                            ((FrameLayout.LayoutParams) layoutParams).rightMargin =
                                    finalRealMarginRight;
                            ((FrameLayout.LayoutParams) layoutParams).topMargin = finalRealMarginTop;
                            ((FrameLayout.LayoutParams) layoutParams).bottomMargin =
                                    finalRealMarginBottom;
                        }
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    public static void updateTopEntranceBg(Context context, View topEntranceLayout, int scrolledY) {
        // At zero scroll the header is fully transparent. Otherwise its alpha grows with the
        // scroll as a fraction of the header's own height, capped at 1.
        if (scrolledY == 0) {
            topEntranceLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            int mTopEntranceHeight = topEntranceLayout.getHeight();
            // For example, a header 200 px tall scrolled 50 px gives 0.25, so alpha is 63. Once
            // the scroll reaches the header height, the header is fully opaque.
            float scrollPrecent = scrolledY < mTopEntranceHeight ? scrolledY / (float)
                    mTopEntranceHeight : 1f;
            topEntranceLayout.setBackgroundColor(Color.argb((int) (1 * scrollPrecent * 255),251,204,149));
        }
    }

    /**
     * Sizes are design values scaled by the screen width over 750. A width or height of zero or
     * less leaves that side of the layout params unchanged, so a view can be sized on one axis
     * only.
     */
    public static void setViewSize(@NonNull final View view, final int width, final int height) {
        final int screenWidth = AppApplication.g().getResources().getDisplayMetrics().widthPixels;
        double wScale =  screenWidth / 750.0 ;
        int realWidth = 0;
        int realHeight = 0;
        // For example, on a 1080 px screen, width 300 with height 0 sets only the width, to 432
        // px.
        if (width <= 0) {
            realHeight = (int) (height * wScale);
        }
        if (height <= 0) {
            realWidth = (int) (width * wScale);
        }
        if (width > 0 && height > 0) {
            realWidth = (int) (width * wScale);
            realHeight = (int) (height * wScale);
        }
        final int finalRealWidth = realWidth;
        final int finalRealHeight = realHeight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            if (width > 0) {
                layoutParams.width = finalRealWidth;
            }
            if (height > 0) {
                layoutParams.height = finalRealHeight;
            }
            view.setLayoutParams(layoutParams);
        } else {
            //因为在使用view的getLayoutParams时候，view没有被add到parent中，此时会出现空指针，所以等布局完成后再设置
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // As in setViewMargin, this listener stays registered and applies the size
                    // again on every later layout pass.
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        if (width > 0) {
                            layoutParams.width = finalRealWidth;
                        }
                        if (height > 0) {
                            layoutParams.height = finalRealHeight;
                        }
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Called once from onFinish, after the label has been given its final text.
     */
    public interface TimerListener {
        void onTimeEnd();
    }
}
