/*
 * Hosts DynamicFragment alone in a plain AppCompatActivity, as the home tab does. A Host records
 * the comment request and counts refresh-closed callbacks. Each test signs in against a server
 * first and stops it after. Tests wait for both the expected row count and a closed refresh, then
 * read row views after forcing a layout so that view holders exist. likedOnServer queries the
 * dynamic client directly to see the server side of a like. The last test stops the server and
 * checks that new fragments still show the rows the first one loaded.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The home tab's dynamic lists, hosted as the home tab hosts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DynamicListTest {

    private StandInServer server;
    private Application app;

    /** A host that shows no comment sheet: it keeps what the list hands it. */
    static class Host implements DynamicFragment.OnCommentClickListener, DynamicFragment.OnRefreshStateChangeLisenler {
        /**
         * Filled by showCommentView and null until a comment button is clicked. The tests use
         * updateListener to push a new comment count back into the list.
         */
        DynamicDetailBean dynamic;
        CommentFragment.OnCommentCountUpdateListener updateListener;
        /**
         * Counts onRefreshClosed calls. The tests take a value above 0 as the sign that a load has
         * finished.
         */
        int refreshClosed;

        @Override
        public void showCommentView(DynamicDetailBean dynamicDetailBean, int replyUserId, CommentFragment.OnCommentCountUpdateListener updateListener) {
            this.dynamic = dynamicDetailBean;
            this.updateListener = updateListener;
        }

        @Override
        public void onRefreshClosed() {
            refreshClosed++;
        }
    }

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

    private static ActivityController<AppCompatActivity> open(String type, Host host) {
        // setup() brings the bare activity to the resumed state. commitNow then adds the fragment
        // synchronously, so its views exist when open returns.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DynamicFragment.newInstance(type, host, false)).commitNow();
        return controller;
    }

    /** The row's view, after the list has laid out. */
    private static TextView view(AppCompatActivity activity, int position, int viewId) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // measure(0, 0) uses the UNSPECIFIED mode. Laying the list out at 1080 by 10000 px binds
        // enough rows for the tested positions; without it findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null for a position that is not bound, so waitUntil conditions can poll without
        // throwing.
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    private static String text(AppCompatActivity activity, int position, int viewId) {
        TextView view = view(activity, position, viewId);
        return view == null ? null : view.getText().toString();
    }

    private static int count(AppCompatActivity activity) {
        // Counts the adapter's items, including rows that are not laid out.
        return ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount();
    }

    /** Whether the server holds a like of the signed-in user on the dynamic. */
    private static boolean likedOnServer(long feedId) {
        // Blocks on the first 15 recommended dynamics from the server, so a dynamic beyond those
        // would read as not liked.
        return AppApplication.getAppComponent().serviceManager().getDynamicClient().getDynamicList("recommended", 0L, 15)
                .toBlocking().first().stream().anyMatch(d -> d.getId() == feedId && d.isHas_digg());
    }

    @Test
    public void recommendedShowsAllDynamicsAndNewFollowThoseOfFollowedUsers() throws Exception {
        Host host = new Host();
        AppCompatActivity recommended = open("recommended", host).get();
        // Waiting on the closed refresh as well means the checks run after the load rather than on
        // rows shown before it.
        waitUntil(() -> count(recommended) == 4 && host.refreshClosed > 0);
        assertEquals("测试用户", text(recommended, 0, R.id.tv_name));
        assertEquals("第一次发动态，请多关照", text(recommended, 0, R.id.tv_content));
        assertEquals(View.GONE, view(recommended, 0, R.id.tv_dynamic_video).getVisibility());
        // Row 1 is a video dynamic, so its video label shows while row 0's is gone.
        assertEquals(View.VISIBLE, view(recommended, 1, R.id.tv_dynamic_video).getVisibility());
        assertEquals("认证用户", text(recommended, 3, R.id.tv_name));
        assertEquals("今天去公园打太极，身体棒棒的！", text(recommended, 3, R.id.tv_content));
        assertEquals("2", text(recommended, 3, R.id.tv_dynamic_like));
        assertEquals("3", text(recommended, 3, R.id.tv_dynamic_comment));
        // The view count goes through the app's string resource, so the expected text is built the
        // same way, with 36.
        assertEquals(app.getString(R.string.dynamic_view_count, 36), text(recommended, 3, R.id.tv_dynamic_view_count));

        // newFollow lists only dynamics of followed users: two rows, with the followed friend's
        // row first.
        AppCompatActivity newFollow = open("newFollow", new Host()).get();
        waitUntil(() -> count(newFollow) == 2 && "好友甲".equals(text(newFollow, 0, R.id.tv_name)));
        assertEquals("广场舞新曲目，大家一起学", text(newFollow, 0, R.id.tv_content));
        assertEquals("认证用户", text(newFollow, 1, R.id.tv_name));
    }

    @Test
    public void aLikeShowsAtOnceAndReachesTheServerAndTheCommentButtonReachesTheHost() throws Exception {
        Host host = new Host();
        AppCompatActivity activity = open("recommended", host).get();
        waitUntil(() -> count(activity) == 4 && host.refreshClosed > 0);
        view(activity, 3, R.id.tv_dynamic_like).performClick();
        // The count goes from 2 to 3 and the button is selected right after the click, before any
        // server reply. The wait then polls the server until it holds the like on dynamic 1.
        assertEquals("3", text(activity, 3, R.id.tv_dynamic_like));
        assertTrue(view(activity, 3, R.id.tv_dynamic_like).isSelected());
        waitUntil(() -> likedOnServer(1));

        view(activity, 3, R.id.tv_dynamic_comment).performClick();
        // Row 3 holds the dynamic with id 1, the one the comment button handed to the host.
        assertEquals(Long.valueOf(1), host.dynamic.getId());
        host.dynamic.setFeed_comment_count(4);
        // Reports a new count through the listener the list handed over, as a comment sheet would;
        // the row must then show 4.
        host.updateListener.onCommentCountUpdate(host.dynamic);
        assertEquals("4", text(activity, 3, R.id.tv_dynamic_comment));
    }

    @Test
    public void afterTheServerStopsANewListShowsTheCachedDynamics() throws Exception {
        Host host = new Host();
        ActivityController<AppCompatActivity> first = open("recommended", host);
        waitUntil(() -> count(first.get()) == 4 && host.refreshClosed > 0);
        // The server is stopped before the first activity is destroyed, so the lists opened next
        // can only fill from what the first load kept.
        server.stop();
        first.pause().stop().destroy();

        Host offline = new Host();
        AppCompatActivity recommended = open("recommended", offline).get();
        // Only the closed refresh is waited on, because the row count is what this test checks.
        waitUntil(() -> offline.refreshClosed > 0);
        assertEquals(4, count(recommended));
        assertEquals("第一次发动态，请多关照", text(recommended, 0, R.id.tv_content));
        AppCompatActivity newFollow = open("newFollow", new Host()).get();
        // Checked right after open with no wait, so the cached newFollow rows must already be
        // shown once setup returns.
        assertEquals(2, count(newFollow));
        assertEquals("好友甲", text(newFollow, 0, R.id.tv_name));
    }
}
