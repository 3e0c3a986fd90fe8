/*
 * Robolectric tests that drive the invite screen, the invite poster, the invited friends tabs, the
 * system notices, the recommend centre and the search friends screen against a StandInServer. Most
 * tests call startServer first, which fills the shared server field and signs the session in
 * before any activity is built, and tearDown stops whatever server is left in that field. Screens
 * load asynchronously, so each test polls with waitUntil before it asserts. The helpers text,
 * count, row and next read labels, list sizes, laid-out rows and the next launched intent. Some
 * tests restart the server on the same port to swap its data or to drop the session.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.config.ApiConfig;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListFragment;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.home.mine.recommend.RecommendCenterListActivity;
import com.evratix.thinksnsplus.modules.pension.foodstamp.FoodStampActivity;
import com.evratix.thinksnsplus.modules.pension.friend.FriendsDetailActivity;
import com.evratix.thinksnsplus.modules.pension.list.FriendFragment;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import standin.StandInServer;

/** Invite friends, the poster, the friends lists, system notices, the recommend centre and search friends. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * Stays null in a test that never calls startServer, and the restart tests replace it, so
     * tearDown always stops the latest instance.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The null check is needed because searchFriendsBackAndCancelCloseIt builds its screens
        // without starting a server.
        if (server != null) {
            server.stop();
        }
    }

    private void startServer() throws Exception {
        // Signs in with StandInSession's shared PHONE and PASSWORD straight after the start, so
        // every activity built after this call runs with that session.
        server = StandInSession.start(app);
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
    }

    /** Starts the server on the default seed changed by edit, and signs its user in. */
    private void startServer(Consumer<JsonObject> edit) throws Exception {
        // Reads the default seed as UTF-8 JSON into a mutable tree, so edit can add or remove
        // entries before the file is written.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        // The edited seed goes to a temporary file that is removed when the JVM exits, so repeated
        // runs leave no seed files behind.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 is passed here, and the address actually used is read back through baseUrl() on
        // the next line.
        server = StandInServer.start(0, file.getPath());
        // This overload stores the base URL under ApiConfig.SP_BASE_URL itself before signing in,
        // rather than going through StandInSession.start.
        SharePreferenceUtils.saveString(app, ApiConfig.SP_BASE_URL, server.baseUrl());
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
    }

    /**
     * Casts to TextView, so an id that names another kind of view fails with a ClassCastException
     * and a missing id fails with a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts from the adapter rather than from the laid-out children, so rows that would not fit
     * on screen are still counted; it fails if no adapter is set yet.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Lays the list out so that its rows exist, and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only creates view holders during layout, so a fixed 480 by 4000 pixel
        // measure and layout makes the rows near the top exist; a position that does not fit fails
        // the assertNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /**
     * Idles the main looper first so a click's posted work has run, then takes the next started
     * activity; each call consumes one intent and returns null when none was started.
     */
    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    // ---- the jobs ----

    @Test
    public void inviteScreenShowsCodeCountTipsAndBalancesAndOpensItsLinks() throws Exception {
        startServer();
        InviteMainActivity invite = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        // The invite count is used as the signal that the asynchronous load has finished; the code
        // and the two balances are checked only after it shows "4".
        waitUntil(() -> "4".equals(text(invite, R.id.txt_invite_num)));
        assertEquals("K7Q2M9", text(invite, R.id.txt_invite_code));
        assertEquals("12345.678", text(invite, R.id.txt_food_stamp));
        assertEquals("2345.678", text(invite, R.id.txt_income));

        // One line per tip, each with its last number in yellow.
        CharSequence rule = ((TextView) invite.findViewById(R.id.sp_txt_rule)).getText();
        // The rule text holds the four tips joined by newlines, with no newline after the last
        // one.
        assertEquals("每邀请1位好友注册可得粮票5张\n好友完成实名认证后您再得养老金2元\n邀请满10人后收益加成20%\n邀满3人后每人再奖3元", rule.toString());
        // The colour resource is resolved to an int so it can be compared exactly with each span's
        // foreground colour; spans of any other colour are ignored.
        int yellow = ContextCompat.getColor(app, R.color.yellow_25c);
        StringBuilder highlighted = new StringBuilder();
        Spanned spans = (Spanned) rule;
        for (ForegroundColorSpan span : spans.getSpans(0, rule.length(), ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == yellow) {
                // Each yellow run is appended with a trailing space, so four highlighted numbers
                // give "5 2 20% 3 " with the space at the end.
                highlighted.append(rule.subSequence(spans.getSpanStart(span), spans.getSpanEnd(span))).append(' ');
            }
        }
        assertEquals("5 2 20% 3 ", highlighted.toString());

        invite.findViewById(R.id.txt_copy).performClick();
        // The copy click may post its work, so the looper is idled before the clipboard and the
        // toast are read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("K7Q2M9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.tip_copy_success), ShadowToast.getTextOfLatestToast());

        invite.findViewById(R.id.layer_invite_num).performClick();
        // Tapping the invite count opens FriendsDetailActivity; next also idles the looper, so the
        // start is recorded before it is read.
        assertEquals(FriendsDetailActivity.class.getName(), next(invite).getComponent().getClassName());
        invite.findViewById(R.id.layer_food_stamp).performClick();
        Intent foodStamp = next(invite);
        assertEquals(FoodStampActivity.class.getName(), foodStamp.getComponent().getClassName());
        // getBooleanExtra defaults to false here, so a missing jump_friend extra fails the check
        // instead of passing by default.
        assertTrue(foodStamp.getBooleanExtra("jump_friend", false));
        invite.findViewById(R.id.layer_income).performClick();
        Intent wallet = next(invite);
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertTrue(wallet.getBooleanExtra("jump_friend", false));
        invite.findViewById(R.id.txt_invite_now).performClick();
        assertEquals(InvitePicActivity.class.getName(), next(invite).getComponent().getClassName());
    }

    @Test
    public void posterShowsTheCodeAndQrImageItsPresenterLoads() throws Exception {
        startServer();
        InviteMainActivity invite = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        invite.findViewById(R.id.txt_invite_now).performClick();
        Intent intent = next(invite);
        // The poster is built from the exact intent the invite button started, so any extras that
        // button adds reach InvitePicActivity.
        Activity poster = Robolectric.buildActivity(InvitePicActivity.class, intent).setup().get();
        // The wait uses contains because the label wraps the code in the txt_invite_pic_code
        // format; the next line checks the full formatted string.
        waitUntil(() -> text(poster, R.id.txt_invite_code).contains("K7Q2M9"));
        assertEquals(app.getString(R.string.txt_invite_pic_code, "K7Q2M9"), text(poster, R.id.txt_invite_code));
        assertEquals(View.VISIBLE, poster.findViewById(R.id.iv_qr_code).getVisibility());
    }

    @Test
    public void friendsTabsListInvitedUsersByPageRefreshBothAndDialAPhone() throws Exception {
        // Twelve more certified friends: the certified tab has two pages of ten.
        startServer(seed -> {
            JsonArray users = seed.getAsJsonArray("users");
            for (int i = 0; i < 12; i++) {
                JsonObject u = new JsonObject();
                u.addProperty("user_id", 100 + i);
                u.addProperty("name", "好友" + i);
                u.addProperty("phone", String.format("1360000%04d", i));
                u.addProperty("password", "123456");
                u.addProperty("is_auth", 1);
                u.addProperty("inviter_id", 1);
                // invited_at rises with i, so the user added last (i = 11) is the newest invite,
                // which is why it heads the certified list.
                u.addProperty("invited_at", String.format("2024-04-%02d 10:00:00", i + 1));
                users.add(u);
            }
        });
        InviteMainActivity invite = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        invite.findViewById(R.id.txt_right).performClick();
        // The friends screen is built from the intent that txt_right started on the invite screen.
        Activity friends = Robolectric.buildActivity(FriendsDetailActivity.class, next(invite)).setup().get();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) friends.findViewById(R.id.vp_fragment)).getAdapter();
        // Tab 0 holds the certified friends and tab 1 the uncertified ones; the tests read their
        // lists and empty views directly.
        FriendFragment certified = (FriendFragment) tabs.getItem(0);
        FriendFragment uncertified = (FriendFragment) tabs.getItem(1);
        waitUntil(() -> count(certified.recyclerView) == 10 && count(uncertified.recyclerView) == 2);
        // The list is newest first: friend 11 from the loop above leads the first page of ten.
        assertEquals("好友11", certified.friends.get(0).getName());

        certified.layerRefresh.autoLoadMore();
        // Loading more adds the remaining four rows (10 + 4 = 14), and position 12 is one of the
        // seed's own friends, past all the added users.
        waitUntil(() -> count(certified.recyclerView) == 14);
        assertEquals("好友丙", certified.friends.get(12).getName());

        // Pull to refresh on the screen reloads page 1 of both tabs, here from the default seed.
        int port = server.port();
        server.stop();
        // The no-seed start brings up the default data on the old port, and that server knows no
        // token, which is why the session signs in again before the refresh.
        server = StandInServer.start(port);
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        ((SmartRefreshLayout) friends.findViewById(R.id.layer_refresh)).autoRefresh();
        // After the refresh the certified tab holds only the default seed's two friends, which
        // shows that page 1 was loaded again rather than appended.
        waitUntil(() -> count(certified.recyclerView) == 2);
        assertEquals("好友丙", certified.friends.get(0).getName());
        assertEquals(2, count(uncertified.recyclerView));

        // The row has to be laid out before its phone label can be clicked; the label starts a
        // dial intent, not a call.
        row(uncertified.recyclerView, 0).findViewById(R.id.txt_phone).performClick();
        Intent dial = next(friends);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000004", dial.getDataString());
    }

    @Test
    public void noticesListByPageAndOpenTheirPageOrLink() throws Exception {
        startServer();
        Activity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_deposit);
        // Notices come ten a page; the second page brings the total to twelve.
        waitUntil(() -> count(list) == 10);
        assertEquals(View.GONE, notices.findViewById(R.id.iv_empty).getVisibility());
        ((SmartRefreshLayout) notices.findViewById(R.id.layer_refresh)).autoLoadMore();
        waitUntil(() -> count(list) == 12);

        // Newest first: notice 12 has a link, notice 11 only its content.
        View first = row(list, 0);
        assertEquals("系统公告第12期", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        first.performClick();
        // Notice 12 carries a link, so its row opens CustomWEBActivity with KEY_URL set to that
        // link.
        Intent link = next(notices);
        assertEquals(CustomWEBActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://stand-in.invalid/notice/12", link.getStringExtra(CustomWEBActivity.KEY_URL));
        row(list, 1).performClick();
        // Notice 11 has no link, so its row opens the same screen with the notice body in
        // KEY_CONTENT and the title_web_notice string as KEY_TITLE.
        Intent page = next(notices);
        assertEquals(CustomWEBActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(CustomWEBActivity.KEY_CONTENT).contains("第11期公告正文"));
        assertEquals(app.getString(R.string.title_web_notice), page.getStringExtra(CustomWEBActivity.KEY_TITLE));
    }

    @Test
    public void recommendCenterListsAppsByPageAndADownloadOpensItsLink() throws Exception {
        startServer();
        Activity center = Robolectric.buildActivity(RecommendCenterListActivity.class).setup().get();
        RecyclerView list = center.findViewById(R.id.swipe_target);
        // The recommend centre pages fifteen apps at a time; loading more brings the total to
        // seventeen.
        waitUntil(() -> count(list) == 15);
        ((SmartRefreshLayout) center.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitUntil(() -> count(list) == 17);

        // Hot apps come first and show their reward line.
        View first = row(list, 0);
        assertEquals("健康步数", ((TextView) first.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.txt_reward).getVisibility());
        // Row 5 is not a hot app, so its reward line is GONE rather than just hidden.
        assertEquals(View.GONE, row(list, 5).findViewById(R.id.txt_reward).getVisibility());
        first.findViewById(R.id.txt_download).performClick();
        Intent download = next(center);
        assertEquals(CustomWEBActivity.class.getName(), download.getComponent().getClassName());
        // The download button opens the app's link in CustomWEBActivity through KEY_URL, not
        // through a separate download call.
        assertEquals("https://stand-in.invalid/apps/1.apk", download.getStringExtra(CustomWEBActivity.KEY_URL));
    }

    @Test
    public void searchFriendsBackAndCancelCloseIt() throws Exception {
        // No server is started: this screen is built and closed without any network load being
        // awaited.
        Activity search = Robolectric.buildActivity(SearchFriendsActivity.class).setup().get();
        assertNotNull(search.findViewById(R.id.fragment_info_search_edittext));
        search.findViewById(R.id.fragment_search_back).performClick();
        assertTrue(search.isFinishing());
        // Running the looper here lets the debouncer accept the click made on the second screen.
        ShadowLooper.idleMainLooper();

        Activity again = Robolectric.buildActivity(SearchFriendsActivity.class).setup().get();
        again.findViewById(R.id.fragment_search_cancle).performClick();
        assertTrue(again.isFinishing());
        // The clicks' debouncer lets the next click through once the main looper runs.
        ShadowLooper.idleMainLooper();
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void emptyFirstPagesShowTheEmptyViews() throws Exception {
        // No notices, and no invited friend left uncertified.
        startServer(seed -> {
            // Replaces the notices array with an empty one, so the first notice page comes back
            // empty.
            seed.getAsJsonObject("notices_and_apps").add("notices", new JsonArray());
            JsonArray users = seed.getAsJsonArray("users");
            // Walks the array backwards so that removing an element does not shift the indices
            // still to be visited.
            for (int i = users.size() - 1; i >= 0; i--) {
                JsonObject u = users.get(i).getAsJsonObject();
                // Only users with an inviter and is_auth 0 are removed, which empties the
                // uncertified tab and leaves the certified tab unchanged.
                if (u.has("inviter_id") && u.get("is_auth").getAsInt() == 0) {
                    users.remove(i);
                }
            }
        });
        Activity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        waitUntil(() -> notices.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        // An empty first page hides the list as INVISIBLE, not GONE, while the empty image is
        // shown.
        assertEquals(View.INVISIBLE, notices.findViewById(R.id.recycler_deposit).getVisibility());

        // Built without an intent, unlike the friends test, which opened this screen from the
        // invite screen.
        Activity friends = Robolectric.buildActivity(FriendsDetailActivity.class).setup().get();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) friends.findViewById(R.id.vp_fragment)).getAdapter();
        FriendFragment certified = (FriendFragment) tabs.getItem(0);
        FriendFragment uncertified = (FriendFragment) tabs.getItem(1);
        // The certified tab still lists the seed's two friends, so only the emptied tab switches
        // to its empty view.
        waitUntil(() -> count(certified.recyclerView) == 2 && uncertified.ivEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, certified.ivEmpty.getVisibility());
        assertEquals(View.INVISIBLE, uncertified.recyclerView.getVisibility());
    }

    @Test
    public void anEmptyLaterNoticePageKeepsTheRowsAndStepsThePageBack() throws Exception {
        startServer();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_deposit);
        SmartRefreshLayout refresh = notices.findViewById(R.id.layer_refresh);
        waitUntil(() -> count(list) == 10);
        refresh.autoLoadMore();
        // Also waits for loading to end, so the next autoLoadMore starts from an idle layout and
        // asks for a fresh page.
        waitUntil(() -> count(list) == 12 && !refresh.isLoading());
        refresh.autoLoadMore();
        // The third page holds no notices; the list keeps its twelve rows instead of being
        // cleared.
        waitUntil(() -> !refresh.isLoading());
        assertEquals(12, count(list));
        NoticeListFragment fragment = (NoticeListFragment) notices.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        // After the empty third page the fragment's currentPage reads 2 again, the last page that
        // returned rows, so a later load more asks for page 3 once more.
        assertEquals(2, fragment.currentPage);
        // Pull to refresh goes back to the first page only.
        refresh.autoRefresh();
        waitUntil(() -> count(list) == 10);
        // The refresh sets currentPage to 1 and replaces the rows with the first ten.
        assertEquals(1, fragment.currentPage);
    }

    @Test
    public void refusedCallsShowTheServersMessageAndEndTheLoading() throws Exception {
        startServer();
        // A new server on the same address knows no token: every call is refused.
        int port = server.port();
        server.stop();
        // The old server's token is unknown to the new instance on the same port, so every
        // authenticated call from these screens is refused.
        server = StandInServer.start(port);

        Activity invite = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        waitUntil(() -> "Unauthenticated.".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the centred loading view is set to GONE, so the screen does not stay stuck on
        // loading.
        assertEquals(View.GONE, invite.findViewById(R.id.fl_ts_center_loading).getVisibility());
        // The code field stays empty because no invite data ever arrived.
        assertEquals("", text(invite, R.id.txt_invite_code));

        Activity poster = Robolectric.buildActivity(InvitePicActivity.class).setup().get();
        // The poster shows the server's message in its tip view rather than in a toast.
        waitUntil(() -> "Unauthenticated.".equals(text(poster, R.id.tv_ts_tip)));
        assertEquals(View.GONE, poster.findViewById(R.id.fl_ts_center_loading).getVisibility());

        // Clearing the toasts here stops the invite screen's earlier "Unauthenticated." toast from
        // satisfying the notices wait at once.
        ShadowToast.reset();
        Activity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        waitUntil(() -> "Unauthenticated.".equals(ShadowToast.getTextOfLatestToast()));
        // No rows are added on refusal, so the list stays at zero.
        assertEquals(0, count(notices.findViewById(R.id.recycler_deposit)));

        Activity center = Robolectric.buildActivity(RecommendCenterListActivity.class).setup().get();
        // The recommend centre, like the poster, reports the refusal in its tip view, and its list
        // stays empty.
        waitUntil(() -> "Unauthenticated.".equals(text(center, R.id.tv_ts_tip)));
        assertEquals(0, count(center.findViewById(R.id.swipe_target)));
    }
}
