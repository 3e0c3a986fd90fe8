/*
 * Picks which list video should auto-play after a RecyclerView stops scrolling, and starts it
 * after a short delay. Scroll callbacks feed setScrollBounds, which records how many children to
 * scan. They also call onScrollIdle or onScrollStateChangedAt, which reach selectPlayer only once
 * the list is idle. selectPlayer finds a player view, cancels any pending PlayRunnable and posts a
 * new one on the handler 400 ms later. When that runs, it plays only if the player's vertical
 * centre still lies between minBound and maxBound, then checks Wi-Fi and may ask the user through
 * a dialog whose answer is kept in the static networkChoice.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.evratix.thinksnsplus.R;

public class ScrollCalculatorHelper {

    /**
     * Offset from the last setScrollBounds call; a later call with an equal offset returns without
     * updating anything.
     */
    public int lastScrollOffset=0;
    public int lastScrollExtent=0;
    // 控制滑动可以播放的顶部区域 min<y<max
    public int minBound = 0;
    /**
     * Both bounds are screen Y coordinates, compared inclusively against the player's centre in
     * PlayRunnable.
     */
    public int maxBound = 0;

    // 查找播放器时最多检查的子 view 数量
    public int visibleCount = 20;
    /**
     * Static, so the answer to the mobile-data dialog is shared by every helper instance for the
     * life of the process: 0 asks again, 1 plays at once, 2 refuses.
     */
    public static int networkChoice = 0;
    // 记录滑动的播放类
    public PlayRunnable playRunnable;

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the helper,
     * so PlayRunnable runs on that thread.
     */
    public Handler handler = new Handler();

    //播放器的id
    public int playerViewId;

    /**
     * playerViewId is looked up inside each list child; minBound and maxBound set the zone in
     * which a delayed start is allowed.
     */
    public ScrollCalculatorHelper(int playerViewId, int minBound, int maxBound) {
        this.playerViewId = playerViewId;
        this.minBound = minBound;
        this.maxBound = maxBound;
    }
    /**
     * 查找需要播放的播放器，coveredIndex 为 -1 时查找第一个完全可见的播放器，找到后延时启动播放
     */
    public void selectPlayer(RecyclerView listView, int coveredIndex) {
        if (listView == null) return;
        RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
        GSYBaseVideoPlayer gsyVideoPlayer = null;
        // Stays true when the player comes from coveredIndex; in the scan it turns false when the
        // fully visible player's state is neither 0 nor 7, which ends the method early.
        boolean isFound = true;
        if (coveredIndex == -1) {
            //查找所有的，只取第一个可播放的
            for (int i = 0; i < visibleCount; i++) {
                // getChildAt gives null past the last attached child, so a visibleCount larger
                // than the child count is harmless.
                if (layoutManager.getChildAt(i) == null) continue;
                if (layoutManager.getChildAt(i).findViewById(playerViewId) != null) {
                    GSYBaseVideoPlayer baseVideoPlayer = (GSYBaseVideoPlayer) layoutManager.getChildAt(i).findViewById(playerViewId);
                    Rect rect = new Rect();
                    baseVideoPlayer.getLocalVisibleRect(rect);
                    int videoHeight = baseVideoPlayer.getHeight();
                    // For a player 400 px high, a visible rect of 0..400 counts as uncovered,
                    // while 50..400 means its top 50 px are clipped and the child is skipped.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        //当前视频没有被遮挡，只有状态为 0 或 7 时才需要启动播放
                        gsyVideoPlayer = baseVideoPlayer;
                        isFound = (baseVideoPlayer.getCurrentPlayer().getCurrentState() == 0
                                || baseVideoPlayer.getCurrentPlayer().getCurrentState() == 7);
                        break;
                    }
                }
            }
        } else if (layoutManager.getChildAt(coveredIndex) != null && layoutManager.getChildAt(coveredIndex).findViewById(playerViewId) != null) {
            //有可能因为换页了,找不到播放器了
            gsyVideoPlayer = (GSYBaseVideoPlayer) listView.getChildAt(coveredIndex).findViewById(playerViewId);
        }
        //如果找到的视频跟已经播放的是同一个，则不需要启动定时任务
        if (gsyVideoPlayer == null || !isFound) {
            return;
        }
        // Only one delayed start exists at a time; when the pending task was for this same player
        // it is cancelled and nothing new is posted.
        if (playRunnable != null) {
            GSYBaseVideoPlayer lastPlayer = playRunnable.player;
            handler.removeCallbacks(playRunnable);
            playRunnable = null;
            if (lastPlayer == gsyVideoPlayer) {//如果已经存在了且相等则不需要继续延时了
                return;
            }
        }
        playRunnable = new PlayRunnable(gsyVideoPlayer);
        // PlayRunnable re-reads the player's screen position when it fires 400 ms later instead of
        // trusting the position seen here.
        handler.postDelayed(playRunnable, 400);
    }
    /**
     * 非滚动状态下需要检测当前进入视频区域的视频并进行播放。在滚动监听里调用，newState == RecyclerView.SCROLL_STATE_IDLE 时生效
     */
    public void onScrollIdle(RecyclerView listView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            selectPlayer(listView, -1);
        }
    }
    /**
     * 停止滑动时检测指定位置的播放器，间隔一定时间后进行播放
     */
    public void onScrollStateChangedAt(RecyclerView listView, int newState, int firstVisibleItem) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {  //不是停止状态则不需要检测，
            return;
        }
        // firstVisibleItem is used as a child index of the layout manager, not as an adapter
        // position.
        selectPlayer(listView, firstVisibleItem);
    }

    /**
     * @param scrollOffset   从顶部滑过的距离
     * @param scrollExtent   总的可滑动的距离，等于总长度-列表长度
     * @param visibleItemCount 可见的item数量
     */
    public void setScrollBounds(RecyclerView listView, int scrollOffset, int scrollExtent, int visibleItemCount) {
        // Unchanged offset means no scroll happened, so the stored extent and count are kept as
        // they are.
        if (lastScrollOffset==scrollOffset) return;
        lastScrollOffset = scrollOffset;
        lastScrollExtent = scrollExtent;
        // Bounds the scan in selectPlayer; with 3 visible items only children 0, 1 and 2 are
        // checked.
        visibleCount = visibleItemCount;
    }
    /**
     * 点击非Wifi并且拒绝播放的情况下，需要切换页面重置网络。点击的时候重置状态
     */
    public void clearDeniedChoice() {
        // Only a refusal is reset; an earlier acceptance (1) keeps playing without asking.
        if (networkChoice == 2) {
            setNetworkChoice(0);
        }
    }
    /**
     * @param choice 播放情况：0：未操作，1：立刻播放，2：拒绝播放
     */
    private void setNetworkChoice(int choice) {
        networkChoice = choice;
    }
    /**
     * 非wifi弹窗确认播放
     */
    private void promptAndPlay(GSYBaseVideoPlayer videoPlayer, Context context) {
        // With no network at all the toast is shown and playback is still started.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            videoPlayer.startPlayLogic();
            return;
        }
        AlertDialog.Builder builder;
        switch (networkChoice) {
            case 1://立刻播放
                videoPlayer.startPlayLogic();
                break;
            case 2: //拒绝播放
                break;
            default: //未操作，弹窗询问
                if (Build.VERSION.SDK_INT >= 21) {
                    builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(context);
                }
                builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Remembering the acceptance lets later calls play without showing
                                // the dialog again.
                                setNetworkChoice(1);
                                videoPlayer.startPlayLogic();
                            }
                        });
                builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Later calls now do nothing until clearDeniedChoice resets the
                                // choice.
                                setNetworkChoice(2);
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
        }
    }

    /**
     * 检测wifi，非wifi时给出弹窗，否则直接播放
     */
    private void checkWifiAndPlay(GSYBaseVideoPlayer videoPlayer, Context context) {
        // On Wi-Fi playback starts directly; otherwise networkChoice decides between playing,
        // doing nothing and asking.
        if (!CommonUtil.isWifiConnected(context)) {
            promptAndPlay(videoPlayer, context);
        } else {
            videoPlayer.startPlayLogic();
        }
    }


    /**
     * 定时任务：播放器中心仍在播放区域内时开始播放
     */
    public class PlayRunnable implements Runnable {
        /**
         * selectPlayer compares this reference by identity to decide whether to repost.
         */
        public GSYBaseVideoPlayer player;

        public PlayRunnable(GSYBaseVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            boolean contain = false;
            if (player != null) {
                int[] location = new int[2];
                player.getLocationOnScreen(location);
                // A player whose top is at 300 and height is 400 has centre 500 and plays only
                // when minBound <= 500 <= maxBound, so one scrolled out of the zone during the
                // delay is left alone.
                int center = location[1] + player.getHeight() / 2;
                contain = center >= minBound && center <= maxBound;
            }
            if (contain) {
                checkWifiAndPlay(player, player.getContext());
            }
        }
    }
}
