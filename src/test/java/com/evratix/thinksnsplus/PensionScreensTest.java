/*
 * Exercises the pension screens reached from HomeActivity's ll_pension tab under Robolectric,
 * against a StandInServer started before each test and stopped after. pensionTab signs in one of
 * three accounts, CERTIFIED, NO_STAMPS or StandInSession.PHONE, which hold different balances on
 * the server, and open() taps a view and builds the activity that tap started, so screens chain as
 * on a device. Tests compare screen text with server state read through client(), and change that
 * state directly or through server.setClock. waitUntil polls for asynchronous loads, and several
 * tests sleep a little over a second between taps on one screen.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.PensionClient;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.pension.card.PensionCardActivity;
import com.evratix.thinksnsplus.modules.pension.conversion.ConversionActivity;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.pension.fixed.PensionFixedActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The pension screens reached from the home screen's "earn gold" tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PensionScreensTest {

    /**
     * CERTIFIED has a card level and a current balance of 3456.780; NO_STAMPS has nothing to
     * exchange.
     */
    private static final String CERTIFIED = "13900000000";
    private static final String NO_STAMPS = "13700000001";

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInSession.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- helpers ----

    private HomeActivity pensionTab(String phone) throws Exception {
        // Signs in before HomeActivity is built so home loads as this user; waiting for
        // txt_value_food_stamp means the tab's data has arrived before any screen is opened from
        // it.
        StandInSession.signIn(app, server, phone, StandInSession.PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_pension).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil(() -> !text(home, R.id.txt_value_food_stamp).isEmpty());
        return home;
    }

    /** Taps the view and opens the screen it starts, as the system would. */
    private static Activity open(Activity from, int id) throws Exception {
        // Fails when the tap started nothing; otherwise the intent's component is looked up by
        // name and built with setup() from that same intent, so its extras reach the new screen.
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the intent, so later started() calls see only newer
        // starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Null when nothing was started, which assertEquals then reports.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search; a view that is not VISIBLE stops the search in its whole subtree, and
     * text must match exactly.
     */
    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags the refresh layout's content up past its end, as a finger would, to load the next page. */
    private static void pullUp(SmartRefreshLayout layout) {
        // Starts at the centre, moves up 60 px every 10 ms for ten steps, then lifts 600 px above
        // the start at 200 ms, then idles so the load request goes out.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        ShadowLooper.idleMainLooper();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Rethrows with the latest toast's text so a failed wait shows what did appear.
        try {
            waitUntil(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("latest toast: " + toast());
        }
    }

    /** Taps the visible text view that shows this text (the buttons of the plain confirm pop-up). */
    private static void tapText(View view, String text) {
        assertTrue(text, tapped(view, text));
    }

    /**
     * Same search as showsText, but clicks the first match and returns performClick's result,
     * which is true only when a click listener ran.
     */
    private static boolean tapped(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapped(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static PensionClient client() {
        return AppApplication.getAppComponent().serviceManager().getPensionClient();
    }

    private static int count(RecyclerView list) {
        // Zero while no adapter is set, so waits can begin before the list is wired.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    // ---- jobs ----

    @Test
    public void cardShowsLevelBalanceRightsAndInviteProgress() throws Exception {
        // The current balance shows through yuan_foramt as 3456.78, and layer_auth stays hidden
        // for this certified account.
        Activity card = open(pensionTab(CERTIFIED), R.id.txt_card);
        View banner = card.findViewById(R.id.banner);
        waitUntil(() -> showsText(banner, app.getString(R.string.yuan_foramt, "3456.78")));
        assertTrue(showsText(banner, "王认证"));
        assertTrue(showsText(banner, "普通卡"));
        assertEquals(View.GONE, card.findViewById(R.id.layer_auth).getVisibility());
        View bottom = card.findViewById(R.id.banner_bottom);
        assertTrue(showsText(bottom, "每日签到领粮票"));
        // The next level's page: its rights and the invites it still needs.
        ((ViewPager2) ((ViewGroup) bottom).getChildAt(0)).setCurrentItem(1, false);
        // Waits because the new page binds after the switch.
        waitUntil(() -> showsText(bottom, "银卡会员"));
        assertTrue(showsText(bottom, "邀请3位好友解锁"));
    }

    @Test
    public void uncertifiedCardShowsTheAuthLayerWhichOpensAuth() throws Exception {
        // PHONE is uncertified: the auth layer shows instead of the banner, and tapping it starts
        // AuthActivity.
        Activity card = open(pensionTab(StandInSession.PHONE), R.id.txt_card);
        View layer = card.findViewById(R.id.layer_auth);
        waitUntil(() -> layer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.findViewById(R.id.banner).getVisibility());
        layer.performClick();
        assertEquals(AuthActivity.class.getName(), started(card));
    }

    @Test
    public void aCardThatCannotLoadEndsItsLoadingAndSaysSo() throws Exception {
        HomeActivity home = pensionTab(CERTIFIED);
        // Stopped after home has loaded, so only the card's own request fails: the tip says
        // err_net_not_work and the centre loading frame is GONE.
        server.stop();
        Activity card = open(home, R.id.txt_card);
        String noNetwork = app.getString(R.string.err_net_not_work);
        waitUntil(() -> noNetwork.equals(text(card, R.id.tv_ts_tip)));
        assertEquals(View.GONE, card.findViewById(R.id.fl_ts_center_loading).getVisibility());
    }

    @Test
    public void foodStampScreenShowsBalanceRulesAndBothRewardTabs() throws Exception {
        Activity stamps = open(pensionTab(StandInSession.PHONE), R.id.layer_food_stamp);
        waitUntil(() -> !text(stamps, R.id.txt_food_stamp).isEmpty());
        // The balance keeps all three decimals here.
        assertEquals("12345.678", text(stamps, R.id.txt_food_stamp));
        assertEquals("粮票可按兑换选项兑换为养老金，兑换后不可撤回。", text(stamps, R.id.txt_rule));
        ViewPager pager = stamps.findViewById(R.id.vp_fragment);
        RecyclerView mine = pager.getChildAt(0).findViewById(R.id.reward_list);
        // Ten rows on the first page; scrolling to the last one and pulling up loads the second
        // page, twelve in all.
        waitUntil(() -> count(mine) == 10);
        mine.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        pullUp(pager.getChildAt(0).findViewById(R.id.layer_refresh));
        waitUntil(() -> count(mine) == 12);
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView friends = pager.getChildAt(1).findViewById(R.id.reward_list);
        // The friends tab, page 1, has three rewards.
        waitUntil(() -> count(friends) == 3);

        // A new reward on the server; pull to refresh shows it and the new balance.
        client().finishSignTask().toBlocking().first();
        ((SmartRefreshLayout) stamps.findViewById(R.id.layer_refresh)).autoRefresh();
        // The sign task adds 0.500, taking 12345.678 to 12346.178, and the refresh brings the list
        // back to its first page of ten with the new reward on top.
        waitUntil(() -> "12346.178".equals(text(stamps, R.id.txt_food_stamp)) && count(mine) == 10);
        mine.measure(0, 0);
        assertEquals("签到看视频奖励", text(mine.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name));
        // The friends tab keeps its three rows.
        assertEquals(3, count(friends));

        stamps.findViewById(R.id.txt_right).performClick();
        Intent rule = shadowOf(stamps).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), rule.getComponent().getClassName());
        // Searching the extras' string form checks that the rules page is passed without relying
        // on the extra's key.
        assertTrue(rule.getExtras().toString().contains("https://stand-in.invalid/rules/foodstamp.html"));
        stamps.findViewById(R.id.txt_conversion).performClick();
        assertEquals(ConversionActivity.class.getName(), started(stamps));
    }

    @Test
    public void exchangeMovesStampsIntoPensionAndARefusalShowsTheServersMessage() throws Exception {
        Activity stamps = open(pensionTab(StandInSession.PHONE), R.id.layer_food_stamp);
        Activity exchange = open(stamps, R.id.txt_conversion);
        GridView grid = exchange.findViewById(R.id.grid_conversion_money);
        // The exchange screen shows whole stamps only, 12345 for 12345.678, not rounded up, above
        // five options.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 5 && grid.getChildCount() > 0
                && "12345".equals(text(exchange, R.id.txt_food_stamp)));

        // Kept so the next wait can see a new adapter set when the options reload.
        android.widget.ListAdapter first = grid.getAdapter();
        // Exchanges the option selected by default: one stamp for 0.100 pension, so 12345 becomes
        // 12344, one record appears, and the server's pension balance goes from 2,345,678 to
        // 2,345,778 thousandths.
        exchange.findViewById(R.id.txt_conversion_now).performClick();
        waitUntil(() -> "12344".equals(text(exchange, R.id.txt_food_stamp)) && grid.getAdapter() != first);
        waitForToast("Exchanged 1.000 food stamps for 0.100 pension.");
        assertEquals(1, client().getFoodStampRecordList(1).toBlocking().first().size());
        assertEquals(2_345_778L, client().getPensionMy().toBlocking().first().getPension_balance());
        // The food stamp screen under it reloads too.
        waitUntil(() -> "12344.678".equals(text(stamps, R.id.txt_food_stamp)));

        // The last option costs 20,000 food stamps.
        waitUntil(() -> grid.getChildCount() == 5);
        // Selects the fifth option; with 12,344 stamps against its 20,000 the server refuses, and
        // the record count stays at one.
        grid.getChildAt(4).findViewById(R.id.cb_title).performClick();
        ShadowLooper.idleMainLooper();
        // Waits a little over a second before tapping the exchange button again.
        Thread.sleep(1100);
        exchange.findViewById(R.id.txt_conversion_now).performClick();
        waitForToast("Not enough food stamps.");
        assertEquals(1, client().getFoodStampRecordList(1).toBlocking().first().size());
    }

    @Test
    public void withNothingExchangeableTheStatusTipBlocksTheExchange() throws Exception {
        Activity exchange = open(open(pensionTab(NO_STAMPS), R.id.layer_food_stamp), R.id.txt_conversion);
        GridView grid = exchange.findViewById(R.id.grid_conversion_money);
        waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        // Sleeps and idles so the loaded status is applied before the tap.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // The toast is asserted without waiting, so the tip comes from the screen itself.
        exchange.findViewById(R.id.txt_conversion_now).performClick();
        assertEquals("暂无可兑换的选项", toast());
        // No request went out, so no refusal from the server follows.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("暂无可兑换的选项", toast());
    }

    @Test
    public void recordsThatCannotLoadEndTheirLoadingAndSaySo() throws Exception {
        Activity exchange = open(open(pensionTab(StandInSession.PHONE), R.id.layer_food_stamp), R.id.txt_conversion);
        // Stopped after the exchange screen loaded, so only the records screen's first load fails.
        server.stop();
        Activity records = open(exchange, R.id.txt_right);
        waitForToast(app.getString(R.string.err_net_not_work));
        assertEquals(View.GONE, records.findViewById(R.id.fl_ts_center_loading).getVisibility());
    }

    @Test
    public void exchangeRecordsPageAndShowEmpty() throws Exception {
        HomeActivity home = pensionTab(StandInSession.PHONE);
        Activity exchange = open(open(home, R.id.layer_food_stamp), R.id.txt_conversion);
        Activity empty = open(exchange, R.id.txt_right);
        // Before any exchange the records list is empty and shows iv_empty.
        waitUntil(() -> empty.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);

        // Twelve exchanges of option 2 go straight to the server; row 0 then records -5.000
        // stamps.
        for (int i = 0; i < 12; i++) client().getExchange("2").toBlocking().first();
        Thread.sleep(1100);
        // A new records screen is opened so its list loads after those exchanges.
        Activity records = open(exchange, R.id.txt_right);
        RecyclerView list = records.findViewById(R.id.recycler_deposit);
        waitUntil(() -> count(list) == 10);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("-5.000粮票", text(row.itemView, R.id.txt_value));
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        pullUp(records.findViewById(R.id.layer_refresh));
        // Ten rows, then twelve after pulling up; autoRefresh reloads page 1 and replaces the
        // list, back to ten.
        waitUntil(() -> count(list) == 12);
        ((SmartRefreshLayout) records.findViewById(R.id.layer_refresh)).autoRefresh();
        waitUntil(() -> !((SmartRefreshLayout) records.findViewById(R.id.layer_refresh)).isRefreshing());
        assertEquals(10, count(list));
    }

    /** On a phone-sized screen: on the default 470dp one the header leaves the list no room. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void currentBalanceListsItsChangesByPage() throws Exception {
        HomeActivity home = pensionTab(CERTIFIED);
        // Eleven deposits of 100,000 thousandths take 3456.780 down to 2356.780 and give eleven
        // changes: ten on page 1, the eleventh after pulling up.
        for (int i = 0; i < 11; i++) client().postDeposit(1, 100_000).toBlocking().first();
        Activity current = open(open(home, R.id.layer_pension), R.id.layer_current);
        RecyclerView list = current.findViewById(R.id.recycler_property_list);
        waitUntil(() -> count(list) == 10 && "2356.780".equals(text(current, R.id.txt_total)));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The top row shows a deposit as -100.000 with the currency unit.
        assertEquals("-100.000" + app.getString(R.string.unit_money_rmb), text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txt_value));
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        pullUp(current.findViewById(R.id.refresh_property));
        waitUntil(() -> count(list) == 11);
    }

    @Test
    public void aWithdrawalTheServerRefusesShowsItsMessage() throws Exception {
        Activity current = open(open(pensionTab(CERTIFIED), R.id.layer_pension), R.id.layer_current);
        waitUntil(() -> "3456.780".equals(text(current, R.id.txt_total)));
        // The direct call changes the server's state while the screen still shows 3456.780, so the
        // withdrawal the screen confirms is refused and the toast carries the server's message.
        client().getPensionExtract().toBlocking().first();
        current.findViewById(R.id.txt_draw).performClick();
        // The confirm pop-up's button is found by its draw text.
        tapText(dialog().getWindow().getDecorView(), app.getString(R.string.draw));
        waitForToast("活期养老金满1元才能提取");
    }

    @Test
    public void currentBalanceWithdrawsAfterConfirmingAndMyPensionReloads() throws Exception {
        Activity my = open(pensionTab(CERTIFIED), R.id.layer_pension);
        waitUntil(() -> !text(my, R.id.txt_current_value).isEmpty());
        // My pension groups thousands, 3,456.780, while the current screen shows 3456.780 plainly.
        assertEquals(app.getString(R.string.unit_suffix_money, "3,456.780"), text(my, R.id.txt_current_value));
        Activity current = open(my, R.id.layer_current);
        waitUntil(() -> "3456.780".equals(text(current, R.id.txt_total)));

        current.findViewById(R.id.txt_draw).performClick();
        Dialog confirm = dialog();
        // 3456.780 less its 1.0% fee of 34.5678 is 3422.2122, shown as 3422.213.
        assertTrue(showsText(confirm.getWindow().getDecorView(), "可提取金额：3456.780元\n"
                + app.getString(R.string.tip_extract_fee, "1.0%") + "\n" + app.getString(R.string.tip_extract_real_money, "3422.213元")));
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "0.000".equals(text(current, R.id.txt_total)));
        waitForToast("Withdrawn: 3456.780, received 3422.213");
        assertEquals(0L, client().getPensionMy().toBlocking().first().getPension_balance());
        // My pension, still open underneath, reloads to 0.000 without being reopened.
        waitUntil(() -> app.getString(R.string.unit_suffix_money, "0.000").equals(text(my, R.id.txt_current_value)));
        RecyclerView list = current.findViewById(R.id.recycler_property_list);
        // One change row, the withdrawal, is listed.
        waitUntil(() -> count(list) == 1);

        // Now below the least that can be drawn: the server's tip stops it.
        Thread.sleep(1100);
        current.findViewById(R.id.txt_draw).performClick();
        // Asserted without waiting, so the tip shows before any request returns.
        assertEquals("活期养老金满1元才能提取", toast());
    }

    @Test
    public void withdrawalNeedsCertificationAndShowsARefusal() throws Exception {
        // PHONE is uncertified: the draw tap toasts toast_auth_first and starts AuthActivity with
        // intent_jump_ali_bind set to true.
        Activity current = open(open(pensionTab(StandInSession.PHONE), R.id.layer_pension), R.id.layer_current);
        waitUntil(() -> "2345.678".equals(text(current, R.id.txt_total)));
        current.findViewById(R.id.txt_draw).performClick();
        assertEquals(app.getString(R.string.toast_auth_first), toast());
        Intent auth = shadowOf(current).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertTrue(auth.getBooleanExtra("intent_jump_ali_bind", false));
    }

    @Test
    public void fixedDepositRefusesAnEmptyAmountThenDepositsAndShowsTheReceipt() throws Exception {
        Activity my = open(pensionTab(CERTIFIED), R.id.layer_pension);
        Activity fixed = open(my, R.id.layer_fixed);
        GridView periods = fixed.findViewById(R.id.grid_period);
        // Four deposit periods are shown.
        waitUntil(() -> periods.getAdapter() != null && periods.getChildCount() == 4);
        assertEquals("3456.780", text(fixed, R.id.txt_total));
        assertEquals(app.getString(R.string.tip_min_transaction, "100"), text(fixed, R.id.txt_min_transaction));

        fixed.findViewById(R.id.txt_transaction_now).performClick();
        // An empty amount is refused before any confirm pop-up.
        assertEquals("请输入金额", toast());
        // A lone decimal point is no amount either.
        ShadowToast.reset();
        ((EditText) fixed.findViewById(R.id.edit_money)).setText(".");
        // Waits a little over a second before tapping the deposit button again.
        Thread.sleep(1100);
        fixed.findViewById(R.id.txt_transaction_now).performClick();
        assertEquals("请输入金额", toast());

        ((EditText) fixed.findViewById(R.id.edit_money)).setText("1000");
        Thread.sleep(1100);
        fixed.findViewById(R.id.txt_transaction_now).performClick();
        tapText(dialog().getWindow().getDecorView(), app.getString(R.string.sure));
        waitUntil(() -> "2456.780".equals(text(fixed, R.id.txt_total)));
        // 3456.780 less 1000 leaves 2456.780, and the locked balance is the new 1,000,000
        // thousandths plus the 10,000,000 held before.
        assertEquals(1_000_000L + 10_000_000L, client().getPensionMy().toBlocking().first().getLock_pension_balance());

        Activity receipts = open(fixed, R.id.txt_right);
        RecyclerView list = receipts.findViewById(R.id.recycler_deposit);
        // Three receipts: the two held before plus the new one at row 0, 1000.000 for 30 days.
        waitUntil(() -> count(list) == 3);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(app.getString(R.string.unit_money, "1000.000"), text(row, R.id.txt_money));
        assertEquals(app.getString(R.string.unit_suffix_period, "30"), text(row, R.id.txt_period));
    }

    @Test
    public void depositsRefuseBelowThePeriodsLeastAndAboveTheBalanceAndPayBackWhenDue() throws Exception {
        Activity fixed = open(open(pensionTab(CERTIFIED), R.id.layer_pension), R.id.layer_fixed);
        GridView periods = fixed.findViewById(R.id.grid_period);
        waitUntil(() -> periods.getAdapter() != null && periods.getChildCount() == 4);
        ((EditText) fixed.findViewById(R.id.edit_money)).setText("50");
        fixed.findViewById(R.id.txt_transaction_now).performClick();
        tapText(dialog().getWindow().getDecorView(), app.getString(R.string.sure));
        // 50 is below the 30-day period's least of 100, and the refusal comes back through the
        // toast after the confirm.
        waitForToast("The least for 30天 is 100.000.");

        try {
            // One thousandth above the 3,456,780 balance; the call must throw, and the balance is
            // left as it was.
            client().postDeposit(1, 3_456_781).toBlocking().first();
            throw new AssertionError("deposited more than the balance");
        } catch (RuntimeException e) {
            assertEquals(3_456_780L, client().getPensionMy().toBlocking().first().getPension_balance());
        }
        client().postDeposit(1, 1_000_000).toBlocking().first();
        // 3,456,780 less 1,000,000 is 2,456,780.
        assertEquals(2_456_780L, client().getPensionMy().toBlocking().first().getPension_balance());

        // 31 days on, the 30-day deposit has paid back with its income (2% a year).
        server.setClock(java.time.Clock.offset(java.time.Clock.systemDefaultZone(), java.time.Duration.ofDays(31)));
        // Income on 1000.000 at 2% for 30 days is 20 × 30 / 365 = 1.6438, counted as 1,643
        // thousandths.
        assertEquals(2_456_780L + 1_000_000L + 1_643L, client().getPensionMy().toBlocking().first().getPension_balance());
        // The current balance's interest, 0.35% a year: 31 days' closings of 2,456.780 (the payback came on day 31).
        Activity current = open(open(pensionTab(CERTIFIED), R.id.layer_pension), R.id.layer_current);
        // 2456.780 × 0.35% × 31 / 365 is 0.7303, shown as 0.730.
        waitUntil(() -> "0.730".equals(text(current, R.id.txt_total_interest)));
        // The paid-back deposit has left the locked balance, back at the 10,000,000 held before.
        assertEquals(10_000_000L, client().getPensionMy().toBlocking().first().getLock_pension_balance());
        // The first receipt now has status 1.
        assertEquals(1, client().getReceipt(1).toBlocking().first().get(0).getStatus());
    }

    @Test
    public void depositReceiptsListAndARowOpensItsDetail() throws Exception {
        Activity receipts = open(open(open(pensionTab(CERTIFIED), R.id.layer_pension), R.id.layer_fixed), R.id.txt_right);
        RecyclerView list = receipts.findViewById(R.id.recycler_deposit);
        // The account starts with two deposit receipts.
        waitUntil(() -> count(list) == 2);
        // Newest first: a 30-day deposit of 60 days ago, then a 365-day one of 100 days ago.
        assertEquals(app.getString(R.string.txt_pension_deposit_status_expired),
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txt_status));
        View running = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(app.getString(R.string.txt_pension_deposit_status_unexpired), text(running, R.id.txt_status));
        assertEquals(app.getString(R.string.unit_suffix_period, "365"), text(running, R.id.txt_period));
        View detail = running.findViewById(R.id.layer_detail);
        // The detail is hidden at first; each tap on the row toggles it, and txt_money stays shown
        // both ways.
        assertEquals(View.GONE, detail.getVisibility());
        running.performClick();
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertTrue(running.findViewById(R.id.txt_money).isShown());
        running.performClick();
        assertEquals(View.GONE, detail.getVisibility());
        assertTrue(running.findViewById(R.id.txt_money).isShown());
    }

    @Test
    public void myPensionShowsTotalsAndOpensItsScreens() throws Exception {
        Activity my = open(pensionTab(CERTIFIED), R.id.layer_pension);
        waitUntil(() -> !text(my, R.id.txt_pension_total).isEmpty());
        // The total is the current 3456.780 plus the fixed 10,000.000.
        assertEquals("13456.780", text(my, R.id.txt_pension_total));
        assertEquals(app.getString(R.string.unit_suffix_money, "10,000.000"), text(my, R.id.txt_fixed_value));
        // txt_draw opens the current-balance screen too; started() consumes each start before the
        // next tap, so each check sees only its own screen.
        int[] taps = {R.id.layer_current, R.id.txt_draw, R.id.layer_fixed, R.id.txt_upgrade};
        Class<?>[] screens = {PensionCurrentActivity.class, PensionCurrentActivity.class, PensionFixedActivity.class, PensionCardActivity.class};
        for (int i = 0; i < taps.length; i++) {
            my.findViewById(taps[i]).performClick();
            assertEquals(screens[i].getName(), started(my));
        }
        my.findViewById(R.id.txt_right).performClick();
        Intent rule = shadowOf(my).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), rule.getComponent().getClassName());
        // The rules button passes the pension rules page among the extras, checked through their
        // string form.
        assertTrue(rule.getExtras().toString().contains("https://stand-in.invalid/rules/pension.html"));
    }
}
