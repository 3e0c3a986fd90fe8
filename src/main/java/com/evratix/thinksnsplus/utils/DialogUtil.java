/*
 * Builds and shows the app's modal dialogs from static helpers: a tappable promotional image, a
 * contact sheet whose buttons copy a value to the clipboard, a confirm-style tip, and a daily
 * sign-in dialog. Each helper puts a fixed layout into a new Dialog that back press and outside
 * touches cannot cancel, wires click handlers (most of which dismiss it) and shows it. Two helpers
 * return the Dialog so callers can close it later. Callers react to taps through the
 * OnActionListener and OnAdClickListener callbacks, which may be null. The sign-in dialog fills
 * two rows of stamps from a SignBean and, after the first layout pass, passes measured positions
 * to RoundLineView, which draws and animates a progress path.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.widget.RoundLineView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Holds no state; every member is static and each show method builds a fresh Dialog on every call,
 * with nothing cached between calls.
 */
public class DialogUtil {
    /**
     * Log tag used by the layout-pass debug output in showSignDialog.
     */
    public static final String TAG = "DialogUtil";

    /**
     * Callback with no arguments. showActPop calls it on an image tap before dismissing, and
     * showExtraTipDialog calls it on the confirm tap.
     */
    public interface OnActionListener {
        void onClick();
    }

    /**
     * Fired by showSignDialog when a throttled click on the watch button is accepted, after the
     * dialog has been dismissed.
     */
    public interface OnAdClickListener {
        void onClickAd();
    }

    /**
     * Copies content to the clipboard as plain text under the label title. When the clipboard
     * service is null, nothing is copied and no toast appears, so the success toast only follows a
     * setPrimaryClip call.
     */
    public static void copyTxt(Context context, String title, String content){
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText(title, content));
            ToastUtils.showToast(context, context.getString(R.string.copy_success));
        }
    }

    /**
     * Home 弹窗
     */
    public static void showActPop(Context context, String img_url, final String url, final String content, OnActionListener onActionListener) {
        LogQ.d(HomeFragment.class, "showActPop [actPopInfo] " + url);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_act_pop);
        // With back press and outside touch disabled, the only ways out are tapping the image or
        // the close icon.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        SimpleDraweeView drawView = dialog.findViewById(R.id.draw_view_pop);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        UIUtils.setViewSize(context, drawView, 580f, 640f);

        // Fresco passes a non-null Animatable only for animated images, so starting it here makes
        // an animated image play as soon as it is set. Still images leave anim null and are shown
        // as they are.
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>(){
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (anim != null) {
                    anim.start();
                }
            }
        };

        // The controller loads img_url into drawView asynchronously, and the dialog is shown
        // without waiting for the image.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(img_url)
                .setControllerListener(listener)
                .build();
        drawView.setController(controller);

        // One listener serves both the image and the close icon and branches on the view id.
        View.OnClickListener listener_view = new View.OnClickListener() {
            @Override public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.draw_view_pop) {
                    if (onActionListener != null) {
                        onActionListener.onClick();
                    }

                    // The dialog is dismissed after the callback and before navigation, so it is
                    // already gone when the next screen opens.
                    dialog.dismiss();

                    // A non-empty content takes priority over url. The content is shown in
                    // CustomWEBActivity under the notice title through the "web_content" and
                    // "web_title" extras. url goes to AppBridge.openPage only when content is null
                    // or empty.
                    if (!TextUtils.isEmpty(content)) {
                        Intent intent = new Intent(context, CustomWEBActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("web_content", content);
                        bundle.putString("web_title", context.getString(R.string.title_web_notice));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        AppBridge.openPage(context, url);
                    }
                } else if (id == R.id.iv_close) {
                    // The close icon only dismisses the dialog and does not call onActionListener.
                    dialog.dismiss();
                }
            }
        };

        drawView.setOnClickListener(listener_view);
        ivClose.setOnClickListener(listener_view);

        dialog.show();
    }

    /**
     * Shows wechat_num and qq_num, each with a copy button. Each copy button dismisses the dialog
     * and then copies its value under a label matching the parameter name. Cancel only dismisses.
     * The returned Dialog is already showing.
     */
    public static Dialog showContactDialog(Context context, final String wechat_num, final String qq_num) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_contact);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView txt_wechat_title = dialog.findViewById(R.id.txt_wechat_title);
        TextView txt_wechat_content = dialog.findViewById(R.id.txt_wechat_content);
        TextView txt_qq_title = dialog.findViewById(R.id.txt_qq_title);
        TextView txt_qq_content = dialog.findViewById(R.id.txt_qq_content);
        TextView txt_wechat_copy = dialog.findViewById(R.id.txt_wechat_copy);
        TextView txt_qq_copy = dialog.findViewById(R.id.txt_qq_copy);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);

        txt_wechat_content.setText(wechat_num);
        txt_qq_content.setText(qq_num);

        txt_wechat_copy.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v){
                dialog.dismiss();
                copyTxt(context, "wechat_num", wechat_num);
            }
        });

        txt_qq_copy.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v){
                dialog.dismiss();
                copyTxt(context, "qq_num", qq_num);
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v){
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Shows content with cancel and confirm buttons. Cancel dismisses the dialog. Confirm only
     * calls onActionListener and leaves the dialog open, so closing it after confirm depends on
     * the caller using the returned Dialog.
     */
    public static Dialog showExtraTipDialog(Context context, String content, OnActionListener onActionListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        // Inflating the view directly, rather than setting the layout by id, gives a direct
        // reference for UIUtil.setViewSize on the next lines.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_extra_tip, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(contentView, 580, 0);

        TextView txt_content = dialog.findViewById(R.id.txt_content);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView txt_sure = dialog.findViewById(R.id.txt_sure);

        txt_content.setText(content);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * signBean.getList() must hold at least ten entries, because indices 0 to 9 are read and a
     * shorter list throws IndexOutOfBoundsException. Entries 0 to 5 form the top row from left to
     * right. Entries 9 down to 6 form the bottom row, so entry 6 sits at its right end and entry 9
     * at its left end. An entry counts as reached when getSign_day() is at least its getDay().
     */
    public static void showSignDialog(Context context, SignBean signBean, OnAdClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_sign);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View layer_dialog = dialog.findViewById(R.id.layer_dialog);
        ImageView iv_sign_bg = dialog.findViewById(R.id.iv_sign_bg);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_watch = dialog.findViewById(R.id.txt_watch);
        View layer_content = dialog.findViewById(R.id.layer_content);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        RoundLineView round_line_view = dialog.findViewById(R.id.round_line_view);
        LinearLayout layer_sign_1 = dialog.findViewById(R.id.layer_sign_1);
        LinearLayout layer_sign_1_sub = dialog.findViewById(R.id.layer_sign_1_sub);
        final LinearLayout layer_sign_2 = dialog.findViewById(R.id.layer_sign_2);
        LinearLayout layer_sign_2_sub = dialog.findViewById(R.id.layer_sign_2_sub);

        UIUtil.setViewSize(layer_dialog, 672, 930);
        UIUtil.setViewSize(iv_sign_bg, 672, 806);
        UIUtil.setViewSize(txt_watch, 519, 73);
        UIUtil.setViewSize(layer_content, 461, 0);
        UIUtil.setViewSize(layer_sign_1, 431, 0);
        UIUtil.setViewSize(layer_sign_1_sub, 431, 0);
        UIUtil.setViewSize(layer_sign_2, 431, 0);
        UIUtil.setViewSize(layer_sign_2_sub, 431, 0);

        // These are arrays rather than ints because the layout listener below writes the path's
        // start and end points into them, and an anonymous class can capture only effectively
        // final locals.
        final int[] location_start = new int[2];
        final int[] location_end = new int[2];

        int day = signBean.getSign_day();
        ArrayList<SignBean.SignInfo> signInfoList = signBean.getList();
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewStart is always the first top-row item. viewEnd and viewDy mark the item and dot
        // where the progress path ends, and both stay null when no entry qualifies.
        View viewStart = null;
        View viewEnd = null;
        View viewDy = null;
        final View viewBgHeight = layer_sign_2;
        // Each top-row stamp shows its value through PayConfig.getStamp3Digit. Reached entries get
        // full opacity, yellow text and the selected dot; the others get 0.3 opacity, dark text
        // and the plain dot. Each item has width 0 and weight 1, so the six items share the row
        // width equally.
        for (int i = 0; i < 6; i++) {
            LinearLayout item_dialog_sign_stamp = (LinearLayout) inflater.inflate(R.layout.item_dialog_sign_stamp, null);
            ImageView iv_stamp = item_dialog_sign_stamp.findViewById(R.id.iv_stamp);
            TextView txt_stamp = item_dialog_sign_stamp.findViewById(R.id.txt_stamp);
            ImageView iv_dot = item_dialog_sign_stamp.findViewById(R.id.iv_dot);
            SignBean.SignInfo signInfo = signInfoList.get(i);
            txt_stamp.setText(PayConfig.getStamp3Digit(signInfo.getValue()));
            if (day >= signInfo.getDay()) {
                iv_stamp.setAlpha(1f);
                txt_stamp.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
                iv_dot.setBackgroundResource(R.drawable.bg_dialog_sign_dot_selected);
            } else {
                iv_stamp.setAlpha(0.3f);
                txt_stamp.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                iv_dot.setBackgroundResource(R.drawable.bg_dialog_sign_dot);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            layer_sign_1.addView(item_dialog_sign_stamp, layoutParams);

            if (i == 0) {
                viewStart = item_dialog_sign_stamp;
            }

            // The top row needs an exact day match to set the end point. For example, with days 1
            // to 10 and sign day 3, entry 2 becomes viewEnd, and the bottom-row search later skips
            // setting it because viewEnd is no longer null.
            if (day == signInfo.getDay()) {
                viewDy = iv_dot;
                viewEnd = item_dialog_sign_stamp;
            }
        }

        // Day labels for the top row use the same order, colours and equal weights as the stamps,
        // so each label lines up with its stamp.
        for (int i = 0; i < 6; i++) {
            TextView item_dialog_sign_day = (TextView) inflater.inflate(R.layout.item_dialog_sign_day, null);
            SignBean.SignInfo signInfo = signInfoList.get(i);
            item_dialog_sign_day.setText(context.getString(R.string.unit_day, String.valueOf(signInfo.getDay())));
            if (day >= signInfo.getDay()) {
                item_dialog_sign_day.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            } else {
                item_dialog_sign_day.setTextColor(ContextCompat.getColor(context, R.color.black_33));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            layer_sign_1_sub.addView(item_dialog_sign_day, layoutParams);
        }

        // Records whether the path ends in the bottom row. If it does, the layout listener
        // measures the end from that row instead of drawing a straight top-row segment.
        boolean isRightStart = false;
        // Counting down from 9 adds entries 9, 8, 7 and 6 from left to right, so the bottom row
        // continues the top row backwards from its right end.
        for (int i = 9; i >= 6; i--) {
            LinearLayout item_dialog_sign_stamp = (LinearLayout) inflater.inflate(R.layout.item_dialog_sign_stamp, null);
            ImageView iv_stamp = item_dialog_sign_stamp.findViewById(R.id.iv_stamp);
            TextView txt_stamp = item_dialog_sign_stamp.findViewById(R.id.txt_stamp);
            ImageView iv_dot = item_dialog_sign_stamp.findViewById(R.id.iv_dot);
            SignBean.SignInfo signInfo = signInfoList.get(i);
            txt_stamp.setText(PayConfig.getStamp3Digit(signInfo.getValue()));
            if (day >= signInfo.getDay()) {
                iv_stamp.setAlpha(1f);
                txt_stamp.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
                iv_dot.setBackgroundResource(R.drawable.bg_dialog_sign_dot_selected);
            } else {
                iv_stamp.setAlpha(0.3f);
                txt_stamp.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                iv_dot.setBackgroundResource(R.drawable.bg_dialog_sign_dot);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            layer_sign_2.addView(item_dialog_sign_stamp, layoutParams);

            // Here the end point is the first reached entry met while counting down, not an exact
            // match, and it is set only when no top entry matched. For example, with days 1 to 10
            // and sign day 8, i=9 and i=8 fail and i=7 (day 8) becomes viewEnd.
            if (day >= signInfo.getDay()) {
                if (viewEnd == null) {
                    int signDay = signInfo.getDay();
                    LogQ.d(DialogUtil.class, "showSignDialog" + day + ", signIfno day = " + signDay);
                    viewEnd = item_dialog_sign_stamp;
                    viewDy = iv_dot;
                    isRightStart = true;
                }
            }
        }

        // Bottom-row day labels use the same reversed order, so they line up with the stamps above
        // them.
        for (int i = 9; i >= 6; i--) {
            TextView item_dialog_sign_day = (TextView) inflater.inflate(R.layout.item_dialog_sign_day, null);
            SignBean.SignInfo signInfo = signInfoList.get(i);
            item_dialog_sign_day.setText(context.getString(R.string.unit_day, String.valueOf(signInfo.getDay())));
            if (day >= signInfo.getDay()) {
                item_dialog_sign_day.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            } else {
                item_dialog_sign_day.setTextColor(ContextCompat.getColor(context, R.color.black_33));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            layer_sign_2_sub.addView(item_dialog_sign_day, layoutParams);
        }

        // These final copies exist because viewDy, viewStart, viewEnd and isRightStart are
        // reassigned in the loops, and the anonymous listener can capture only effectively final
        // variables.
        final View finalViewDy = viewDy;
        final View finalViewStart = viewStart;
        final boolean finalIsRightStart = isRightStart;
        final View finalViewEnd = viewEnd;
        final LinearLayout finalLayer_sign_1_sub1 = layer_sign_1;
        // The listener removes itself on the first layout pass, so the paths are computed and
        // startAnim is called once. Positions are read here because getLeft(), getBottom() and
        // getHeight() are zero before layout.
        layer_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                layer_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // When no end dot was found, for example a sign day below every entry's day, no
                // path is set and the animation never starts.
                if (finalViewDy == null) return;
                int height = finalViewDy.getHeight();
                final int startX = finalViewStart.getLeft();
                // The start point is the left edge of the first top stamp, raised one and a half
                // dot heights above its bottom. For example, dot height 20 and bottom 100 give
                // startY = 100 - (20 + 10) = 70.
                int startY = finalViewStart.getBottom() - (height + (height / 2));
                location_start[0] = startX;
                location_start[1] = startY;

                // h adds the bottom stamp row's height to the top label row's height, and bgY = h
                // - dot height - 30. For example, 120 + 40 = 160 with dot height 20 gives bgY =
                // 160 - 20 - 30 = 110.
                int h = viewBgHeight.getHeight() + layer_sign_1_sub.getHeight();
                int bgY = h - height - 30;
                Log.d(TAG, "onGlobalLayout: bgHeight = " + h + ", startY = " + startY);
                int bgX;
                int endY;
                // An end in the bottom row takes the left edge of viewEnd and its bottom plus the
                // top label row's height. An end in the top row takes the right edge of viewEnd at
                // startY, which gives a horizontal segment. getLeft, getRight and getBottom are
                // measured relative to each item's own row.
                if (finalIsRightStart) {
                    bgX = finalViewEnd.getLeft();
                    endY = finalViewEnd.getBottom() + layer_sign_1_sub.getHeight();
                } else {
                    bgX = finalViewEnd.getRight();
                    endY = startY;
                }
                location_end[0] = bgX;
                location_end[1] = endY;
                round_line_view.setStrokeWidth(30);

                int bgWidth = finalLayer_sign_1_sub1.getWidth();
                // Every y value moves up by 15. A bottom-row end is then moved down by bgY, and
                // the line width grows by 15. Continuing the example, startY 70 becomes 55, and h
                // becomes 160 - 15 + 110 = 255, the height passed to setBgPath.
                location_start[1] -= 15;
                location_end[1] -= 15;
                if (finalIsRightStart) {
                    bgWidth += 15;
                    location_end[1] += bgY;
                }
                h -= 15;
                h += bgY;

                // The background path starts at the start point and uses height h and the top
                // row's width. The progress path runs from the start point to the end point. Both
                // paths are set before startAnim.
                round_line_view.setWidth(bgWidth);
                round_line_view.setBgPath(location_start[0], location_start[1], h, finalLayer_sign_1_sub1.getWidth());
                round_line_view.setPath(location_start[0], location_start[1], location_end[0], location_end[1], finalLayer_sign_1_sub1.getWidth());
                round_line_view.startAnim();
            }
        });

        // The title embeds tomorrow's reward, formatted through PayConfig.getStamp3Digit like the
        // stamp values.
        txt_title.setText(context.getString(R.string.dialog_sign_title, PayConfig.getStamp3Digit(signBean.getTomorrow_reward())));

        // getIs_view() == 1 disables the watch button, and any other value enables it.
        if (signBean.getIs_view() == 1) {
            txt_watch.setEnabled(false);
        } else {
            txt_watch.setEnabled(true);
        }

        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap dismisses the dialog and calls onClickAd only once. Errors from the stream
        // are only printed.
        Observable<Void> watchObserver = RxView.clicks(txt_watch).throttleFirst(1, TimeUnit.SECONDS);
        watchObserver.subscribe(aVoid -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClickAd();
            }
        }, Throwable::printStackTrace);

        // The close icon only dismisses the dialog and does not call onClickAd.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Showing the dialog triggers the first layout pass, which runs the layout listener
        // registered above.
        dialog.show();
    }
}
