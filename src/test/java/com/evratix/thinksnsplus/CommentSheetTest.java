/*
 * Drives the comment sheet of dynamic 1 inside a bare AppCompatActivity under Robolectric, with a
 * StandInServer started and signed in before each test and stopped after. Each test opens the
 * sheet with open(), reads rows through row(), posts comments through the input dialog with
 * comment(), and polls with waitUntil until asynchronous results show. The first test stops the
 * server and later starts a new one on the same port, so tearDown stops whichever server the field
 * holds last. serverComments reads the server directly to check what the sheet sent.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The comment sheet of a dynamic, opened as a host opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommentSheetTest {

    /**
     * Reassigned when a test restarts the server, so tearDown must read this field rather than a
     * copy taken in setUp.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // signIn is handed the running server, so it comes after start.
        server = StandInSession.start(app);
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a DynamicDetailBean with id 1 and a comment count of 3 under KEY_DYNAMIC, and commits
     * the fragment with commitNow so its views exist when this returns. Each call makes a new
     * activity; an earlier one lives on unless the caller destroys it.
     */
    private ActivityController<AppCompatActivity> open() {
        DynamicDetailBean dynamic = new DynamicDetailBean();
        dynamic.setId(1L);
        dynamic.setFeed_mark(21700000000000L);
        // The title counts from this value: one new comment makes it comment_count with 4.
        dynamic.setFeed_comment_count(3);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CommentFragment.KEY_DYNAMIC, dynamic);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommentFragment.newInstance(bundle)).commitNow();
        return controller;
    }

    /** The contents of dynamic 1's comments on the server's first page now. */
    private static String serverComments() {
        // Blocks on the first emission of dynamic 1's comment list, called with 0, 1, 1 and 15,
        // and puts each comment's content on its own line; callers test the result with contains.
        StringBuilder contents = new StringBuilder();
        AppApplication.getAppComponent().serviceManager().getDynamicClient().getDynamicCommentList(1L, 0L, 1, 1, 15)
                .toBlocking().first().getComments().forEach(c -> contents.append(c.getComment_content()).append('\n'));
        return contents.toString();
    }

    private static RecyclerView list(AppCompatActivity activity) {
        return activity.findViewById(R.id.swipe_target);
    }

    /** The text of a row's view, after the list has laid out. */
    private static String row(AppCompatActivity activity, int position, int viewId) {
        RecyclerView list = list(activity);
        // Robolectric does not lay out on its own, so the list is measured and laid out in a 1080
        // by 10000 box before each lookup, tall enough for the first rows to get holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null means no holder exists yet at that position, which the waitUntil conditions treat
        // as not ready.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    private static void comment(AppCompatActivity activity, String text) {
        activity.findViewById(R.id.tv_comment).performClick();
        // The click on tv_comment shows an AlertDialog, taken here as the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment_input)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the new row is in the adapter before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCommentIsKeptBeforeTheServerAnswersAndIsSentAgainAfterARestart() throws Exception {
        ActivityController<AppCompatActivity> first = open();
        AppCompatActivity activity = first.get();
        waitUntil(() -> "坚持锻炼，向您学习！".equals(row(activity, 0, R.id.tv_content)));
        assertEquals("哪个公园呀？", row(activity, 1, R.id.tv_content));

        int port = server.port();
        // Kept so the server started later answers on the same port.
        server.stop();
        // With the server down the comment still shows at row 0 and in the title at once; only its
        // state row turns to comment_send_failed when the request fails.
        comment(activity, "我也想去");
        assertEquals("我也想去", row(activity, 0, R.id.tv_content));
        assertEquals(app.getString(R.string.comment_count, 4), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        waitUntil(() -> app.getString(R.string.comment_send_failed).equals(row(activity, 0, R.id.tv_state)));
        // The first activity is destroyed so the reopened sheet proves the failed comment outlives
        // it.
        first.pause().stop().destroy();

        AppCompatActivity reopened = open().get();
        waitUntil(() -> "我也想去".equals(row(reopened, 0, R.id.tv_content)));
        assertEquals(app.getString(R.string.comment_send_failed), row(reopened, 0, R.id.tv_state));

        server = StandInServer.start(port);
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        // Tapping the failed row sends it again; an empty tv_state means the server took it.
        list(reopened).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> "".equals(row(reopened, 0, R.id.tv_state)));
        ShadowLooper.idleMainLooper();
        reopened.findViewById(R.id.iv_comment_order).performClick();
        waitUntil(() -> "我也想去".equals(row(reopened, 1, R.id.tv_content)));
        // Four items: the three from the server plus the resent comment, with no second copy from
        // the retry.
        assertEquals(4, list(reopened).getAdapter().getItemCount());
    }

    @Test
    public void repliesOpenUnderTheirCommentAndALikeCountsOnce() throws Exception {
        AppCompatActivity activity = open().get();
        waitUntil(() -> "哪个公园呀？".equals(row(activity, 1, R.id.tv_content)));
        list(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like).performClick();
        waitUntil(() -> "4".equals(row(activity, 1, R.id.tv_like)));
        // A second tap on the same like is idled and must leave the count at 4.
        list(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("4", row(activity, 1, R.id.tv_like));

        // tv_replies swaps the list to that comment's thread: the parent at row 0, its reply at
        // row 1, and a new comment lands at row 2.
        list(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_replies).performClick();
        waitUntil(() -> "人民公园，早上七点".equals(row(activity, 1, R.id.tv_content)));
        assertEquals("哪个公园呀？", row(activity, 0, R.id.tv_content));
        comment(activity, "我也去");
        waitUntil(() -> "我也去".equals(row(activity, 2, R.id.tv_content)));

        activity.findViewById(R.id.iv_cancle).performClick();
        waitUntil(() -> "坚持锻炼，向您学习！".equals(row(activity, 0, R.id.tv_content)));
    }

    @Test
    public void aUserWithASevenDigitIdComments() throws Exception {
        // The saved AuthBean is round-tripped through Gson to set user_id to 9,300,000 and saved
        // back before the sheet opens.
        JsonObject auth = new Gson().toJsonTree(AppApplication.getAuthBean()).getAsJsonObject();
        auth.addProperty("user_id", 9_300_000L);
        AuthRepository.saveAuthBean(app, new Gson().fromJson(auth, AuthBean.class));
        AppCompatActivity activity = open().get();
        waitUntil(() -> row(activity, 0, R.id.tv_content) != null);
        comment(activity, "打卡");
        assertEquals("打卡", row(activity, 0, R.id.tv_content));
        waitUntil(() -> serverComments().contains("打卡"));
    }

    @Test
    public void deletingTheOwnCommentRemovesItHereAndOnTheServer() throws Exception {
        AppCompatActivity activity = open().get();
        waitUntil(() -> row(activity, 0, R.id.tv_content) != null);
        comment(activity, "打卡");
        // Waits for the send to finish before the row is tapped; the tap opens a confirm dialog
        // whose positive button deletes it.
        waitUntil(() -> "".equals(row(activity, 0, R.id.tv_state)));
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("坚持锻炼，向您学习！", row(activity, 0, R.id.tv_content));
        waitUntil(() -> !serverComments().contains("打卡"));

        AppCompatActivity reopened = open().get();
        waitUntil(() -> "明天一起去".equals(row(reopened, 2, R.id.tv_content)));
        // A fresh sheet with three rows, the third at row 2, shows the deletion held on the
        // server.
        assertEquals(3, list(reopened).getAdapter().getItemCount());
    }
}
