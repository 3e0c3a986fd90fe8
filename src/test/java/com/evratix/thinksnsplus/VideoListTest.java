package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListFragment2;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The home tab's video grid and the full-screen video list it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    /** The player's state while it plays. */
    private static final int PLAYING = 2;

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInSession.start(app);
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row's view at position, after the list has laid out; null while the row is not there. */
    private static View rowView(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    /** The page's view at position, as the window laid the list out; null while the page is not there. */
    private static View pageView(RecyclerView pages, int position, int viewId) {
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    private static String rowText(RecyclerView list, int position, int viewId) {
        View view = rowView(list, position, viewId);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The video dynamics as the server now has them for the signed-in user, newest first. */
    private static List<DynamicDetailBean> serverVideos() {
        return AppApplication.getAppComponent().serviceManager().getDynamicClient()
                .getDynamicList("video", 0L, 15).toBlocking().first();
    }

    @Test
    public void theGridOpensTheVideoListWhoseCommentAndLikeReachTheServer() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putBoolean(DynamicVideoListFragment2.refreshEnableKey, false);
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DynamicVideoListFragment2.companion.newInstance(bundle, null)).commitNow();
        RecyclerView grid = home.findViewById(R.id.swipe_target);
        // The server's two video dynamics, newest first; the one without text shows the placeholder.
        waitUntil(() -> "广场舞新曲目，大家一起学".equals(rowText(grid, 1, R.id.tv_content)));
        assertEquals(app.getString(R.string.video_list_null_content), rowText(grid, 0, R.id.tv_content));
        assertEquals(2, grid.getAdapter().getItemCount());

        // The grid drops a tap that comes within half a second of the last one (on the app's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra(VideoListActivity.POSITION_KEY, -1));

        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        RecyclerView pages = videos.findViewById(R.id.rv_video_list);
        waitUntil(() -> pageView(pages, 0, R.id.videoplayer) != null);
        assertEquals(app.getString(R.string.video_list_null_content), ((TextView) pageView(pages, 0, R.id.tv_content)).getText().toString());
        assertTrue(pageView(pages, 0, R.id.videoplayer) instanceof TSVideoPlayer);
        assertEquals(2, pages.getAdapter().getItemCount());
        // The page in view plays once the list settles; off Wi-Fi the user is asked first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AlertDialog notWifi = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.tips_not_wifi), shadowOf(notWifi).getMessage().toString());
        notWifi.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PLAYING, ((TSVideoPlayer) pageView(pages, 0, R.id.videoplayer)).getCurrentState());

        // The comment action opens the sheet with the server's comments; back closes it again.
        pageView(pages, 0, R.id.tv_commented).performClick();
        RecyclerView comments = videos.findViewById(R.id.fl_comment_container).findViewById(R.id.swipe_target);
        assertNotNull(comments);
        waitUntil(() -> "跳得真好，学起来".equals(rowText(comments, 0, R.id.tv_content)));
        videos.onBackPressed();
        assertEquals(View.GONE, videos.findViewById(R.id.fl_comment_container).getVisibility());
        assertFalse(videos.isFinishing());

        // A like reaches the server.
        pageView(pages, 0, R.id.iv_like).performClick();
        assertEquals("1", ((TextView) pageView(pages, 0, R.id.tv_like)).getText().toString());
        waitUntil(() -> serverVideos().get(0).isHas_digg());
        assertEquals(1, serverVideos().get(0).getFeed_digg_count());
    }

    @Test
    public void aVideoWithoutItsUserStillShowsItsPage() throws Exception {
        ArrayList<DynamicDetailBean> dynamics = new ArrayList<>(serverVideos());
        dynamics.get(1).setUserInfoBean(null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoListActivity.start(host, dynamics, "video", 0, 0, 0, 1);
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView pages = videos.findViewById(R.id.rv_video_list);
        waitUntil(() -> pageView(pages, 1, R.id.tv_content) != null);
        assertEquals("广场舞新曲目，大家一起学", ((TextView) pageView(pages, 1, R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, pageView(pages, 1, R.id.iv_follow).getVisibility());
    }
}
