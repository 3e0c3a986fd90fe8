package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.data.source.remote.AuthClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraActivity;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The wallet, withdrawal to Alipay and its records, and binding an Alipay account. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Certified, 30 yuan, no Alipay account yet (seed user 7). */
    private static final String WALLET_PHONE = "13600000000";

    /**
     * Replaced mid-test by withdrawalRecordsListByPageWithAnEmptyView; tearDown stops whichever
     * server the field holds last.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // No sign-in here, because each test needs a different account and balance.
        server = StandInSession.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- jobs ----

    @Test
    public void walletShowsTheBalanceAndBothRewardTabsByPageAndOpensTheWithdrawal() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        WalletActivity wallet = openWallet();
        // The balance text is empty until the server answers, so this wait also proves the wallet
        // loaded.
        waitUntil(() -> "2345.678".contentEquals(text(wallet, R.id.txt_total)));
        // The invite screen's link opens the friends' tab.
        assertEquals(1, ((ViewPager) wallet.findViewById(R.id.vp_fragment)).getCurrentItem());
        // rewardView asserts that both tab fragments already have views; otherwise this line fails
        // instead of returning null.
        RecyclerView mine = rewardList(wallet, 0), friends = rewardList(wallet, 1);
        // The first page holds 10 of the user's own rewards and 3 of the friends' rewards.
        waitUntil(() -> mine.getAdapter().getItemCount() == 10 && friends.getAdapter().getItemCount() == 3);
        // Runs the pending layout so that position 0 has a view holder to read.
        ShadowLooper.idleMainLooper();
        assertEquals("+0.210元", ((TextView) mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_value)).getText().toString());

        pullUp((SmartRefreshLayout) rewardView(wallet, 0).findViewById(R.id.layer_refresh), mine);
        // The load-more appends a second page of two rows: 10 + 2 = 12.
        waitUntil(() -> mine.getAdapter().getItemCount() == 12);

        // Wall-clock pause before the tap; the looper's clock does not move with Thread.sleep.
        Thread.sleep(1100);
        wallet.findViewById(R.id.txt_extra).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ExtraActivity.class.getName(), intent.getComponent().getClassName());
        // The balance reaches the withdrawal screen as the same string that is shown, "2345.678".
        assertEquals("2345.678", intent.getStringExtra(ExtraActivity.EXTRA_PROPERTY));
    }

    @Test
    public void walletWithNoBalanceOnlyToasts() throws Exception {
        // An account with a zero balance.
        StandInSession.signIn(app, server, "13700000001", StandInSession.PASSWORD);
        WalletActivity wallet = openWallet();
        waitUntil(() -> "0.000".contentEquals(text(wallet, R.id.txt_total)));
        Thread.sleep(1100);
        wallet.findViewById(R.id.txt_extra).performClick();
        assertEquals(app.getString(R.string.toast_wallet_no_money), ShadowToast.getTextOfLatestToast());
        // Only a toast: no activity was started.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void withdrawalRoutesToBindingThenTakesTheAmountAndShowsTheServersRefusal() throws Exception {
        StandInSession.signIn(app, server, WALLET_PHONE, StandInSession.PASSWORD);
        WalletActivity wallet = openWallet();
        // 30.000 is WALLET_PHONE's seeded balance.
        waitUntil(() -> "30.000".contentEquals(text(wallet, R.id.txt_total)));

        // Unbound and certified: the withdraw button asks to bind and opens the bind screen.
        ExtraActivity extra = openExtra(wallet);
        assertEquals(app.getString(R.string.tip_bind_ali_pay), text(extra, R.id.txt_bind_ali_pay_tip));
        extra.findViewById(R.id.btn_with_draw).performClick();
        ShadowLooper.idleMainLooper();
        // The go-bind button is found by its label, by searching the whole dialog window.
        View goBind = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.go_bind));
        goBind.performClick();
        assertEquals(BindAliPayActivity.class.getName(), shadowOf(extra).getNextStartedActivity().getComponent().getClassName());
        // This screen is done with; the next one is opened fresh after binding so it reads the
        // bound state.
        extra.finish();

        // Binds by calling the app's client directly instead of using the bind screen; that screen
        // is tested separately.
        bindThroughTheAppsClient("zhao@example.com");
        Thread.sleep(1100);
        extra = openExtra(wallet);
        assertEquals(app.getString(R.string.tip_binded_ali_pay), text(extra, R.id.txt_bind_ali_pay_tip));
        GridView options = extra.findViewById(R.id.grid_conversion_money);
        GridView member = extra.findViewById(R.id.grid_level_money);
        // Four ordinary options while the new-user one is still offered; the first shows its
        // new-user label.
        assertEquals(4, options.getAdapter().getCount());
        assertEquals(View.VISIBLE, options.getChildAt(0).findViewById(R.id.txt_label_new).getVisibility());
        assertTrue(text(extra, R.id.txt_with_draw_rule_detail).contains("首次提现免手续费"));
        assertEquals(2, member.getAdapter().getCount());

        // The first (new-user, 1 yuan) option is preselected and the first withdrawal is free.
        extra.findViewById(R.id.btn_with_draw).performClick();
        // Waits for the confirmation dialog, because it may appear only after the server answers.
        Dialog tip = confirmDialog();
        assertEquals("首次提现免费", text(tip, R.id.txt_content));
        tip.findViewById(R.id.txt_sure).performClick();
        // A final copy for the lambdas, since extra is reassigned above.
        ExtraActivity shown = extra;
        // 30.000 minus the free 1-yuan withdrawal gives 29.000, both here and on the wallet screen
        // underneath.
        waitUntil(() -> "29.000".contentEquals(text(shown, R.id.txt_total)));
        waitUntil(() -> "29.000".contentEquals(text(wallet, R.id.txt_total)));
        // The new-user option is gone once used.
        waitUntil(() -> options.getAdapter().getCount() == 3);

        // Choosing a member option clears the ordinary grid; its card level is above the user's.
        ShadowLooper.idleMainLooper();
        // Idling first lets the grid lay out its children so that getChildAt(0) is not null.
        member.getChildAt(0).findViewById(R.id.cb_title).performClick();
        ShadowLooper.idleMainLooper();
        // -1 means no ordinary option is selected.
        assertEquals(-1, ((com.evratix.thinksnsplus.modules.pension.extra.ExtraOptionAdapter) options.getAdapter()).getSelectedPosition());
        Thread.sleep(1100);
        extra.findViewById(R.id.btn_with_draw).performClick();
        tip = confirmDialog();
        // The member option: 5 yuan, less a 1-yuan fee, pays out 4.
        assertEquals("提现金额：5元\n手续费：1元\n到账金额：4元", text(tip, R.id.txt_content));
        tip.findViewById(R.id.txt_sure).performClick();
        // The server refuses because the option's card level is above the user's, and the refusal
        // is shown as a toast mentioning "level".
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("level"));
        // The refusal leaves the balance at 29.000.
        assertEquals("29.000", text(extra, R.id.txt_total));
    }

    @Test
    public void withdrawalRecordsListByPageWithAnEmptyView() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        WalletActivity wallet = openWallet();
        waitUntil(() -> "2345.678".contentEquals(text(wallet, R.id.txt_total)));
        ExtraActivity extra = openExtra(wallet);
        Activity records = openRecords(extra);
        RecyclerView list = records.findViewById(R.id.recycler_deposit);
        // The first page of records holds 10 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ShadowLooper.idleMainLooper();
        // Row 0 shows the amount with its fee in parentheses.
        assertEquals("-10.00元（手续费1元）", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_value)).getText().toString());
        assertEquals(View.GONE, records.findViewById(R.id.iv_empty).getVisibility());
        pullUp(records.findViewById(R.id.layer_refresh), list);
        // Load-more adds one record: 10 + 1 = 11.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);

        // Restarts the server on the same port so that the following sign-in and screens work
        // against a fresh server at the same address.
        int port = server.port();
        server.stop();
        server = StandInServer.start(port);
        StandInSession.signIn(app, server, WALLET_PHONE, StandInSession.PASSWORD);
        WalletActivity empty = openWallet();
        waitUntil(() -> "30.000".contentEquals(text(empty, R.id.txt_total)));
        Activity none = openRecords(openExtra(empty));
        // The empty view appears for an account with no withdrawal records.
        waitUntil(() -> none.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void bindAlipaySendsACodeRefusesAWrongOneBindsAndThePensionTabHearsOfIt() throws Exception {
        StandInSession.signIn(app, server, WALLET_PHONE, StandInSession.PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens the pension tab; its food-stamp value is checked again after binding.
        home.findViewById(R.id.ll_pension).performClick();
        TextView foodStamp = home.findViewById(R.id.txt_value_food_stamp);
        waitUntil(() -> "0.000".contentEquals(foodStamp.getText()));
        // The newcomer task "bind an Alipay account" (location 2) opens the bind screen.
        RecyclerView tiro = home.findViewById(R.id.layer_recycler);
        // Adapter position 1 is the second newcomer task.
        tiro.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BindAliPayActivity.class.getName(), intent.getComponent().getClassName());
        BindAliPayActivity bind = Robolectric.buildActivity(BindAliPayActivity.class, intent).setup().get();
        waitUntil(() -> WALLET_PHONE.contentEquals(text(bind, R.id.txt_phone)));
        assertEquals("赵钱包", text(bind, R.id.txt_name));
        assertEquals(app.getString(R.string.bind), text(bind, R.id.txt_bind));

        TextView send = bind.findViewById(R.id.bt_login_send_vertify_code);
        send.performClick();
        // Sending a code with no account entered gives only a toast.
        assertEquals(app.getString(R.string.toast_ali_account_null), ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.ed_account)).setText("zhao@example.com");
        Thread.sleep(1100);
        send.performClick();
        // sentCode reads the code the server recorded for this phone; the button text ends with
        // the seconds suffix while the countdown runs.
        waitUntil(() -> server.sentCode(WALLET_PHONE) != null && send.getText().toString().endsWith(app.getString(R.string.seconds_short)));
        assertFalse(send.isEnabled());
        String code = server.sentCode(WALLET_PHONE);

        ((EditText) bind.findViewById(R.id.ed_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code entered is always different from the sent one, so the server must reject it.
        bind.findViewById(R.id.txt_bind).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wrong or expired"));

        ((EditText) bind.findViewById(R.id.ed_code)).setText(code);
        Thread.sleep(1100);
        bind.findViewById(R.id.txt_bind).performClick();
        // Once bound, the button's label changes to change-bind and the code row is hidden.
        waitUntil(() -> app.getString(R.string.txt_alipay_change_bind).contentEquals(text(bind, R.id.txt_bind)));
        assertEquals(View.GONE, bind.findViewById(R.id.layer_code).getVisibility());
        // The pension tab reloads: the bind task has paid its 500 food stamps.
        waitUntil(() -> "0.500".contentEquals(foodStamp.getText()));

        // Bound: the same button opens the change-bind screen.
        Thread.sleep(1100);
        // In the bound state the same button starts the screen again, now with the change-bind
        // flag.
        bind.findViewById(R.id.txt_bind).performClick();
        Intent change = shadowOf(bind).getNextStartedActivity();
        assertEquals(BindAliPayActivity.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("intent_key_change_bind", false));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void withdrawalAndItsBindLabelSendAnUncertifiedUserToCertificationFirst() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        WalletActivity wallet = openWallet();
        waitUntil(() -> "2345.678".contentEquals(text(wallet, R.id.txt_total)));
        ExtraActivity extra = openExtra(wallet);
        // Both the withdraw button and the bind label send this uncertified user to certification.
        for (int id : new int[]{R.id.btn_with_draw, R.id.txt_bind_ali_pay_tip}) {
            extra.findViewById(id).performClick();
            assertEquals(app.getString(R.string.toast_auth_first), ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity consumes the intent, so each loop pass reads the intent its
            // own click started.
            Intent intent = shadowOf(extra).getNextStartedActivity();
            assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getBooleanExtra("intent_jump_ali_bind", false));
        }
    }

    @Test
    public void bindFormNeedsTheCodeAndTheCountdownEndsAfterSixtySeconds() throws Exception {
        StandInSession.signIn(app, server, WALLET_PHONE, StandInSession.PASSWORD);
        WalletActivity wallet = openWallet();
        waitUntil(() -> "30.000".contentEquals(text(wallet, R.id.txt_total)));
        ExtraActivity extra = openExtra(wallet);
        extra.findViewById(R.id.txt_bind_ali_pay_tip).performClick();
        Intent intent = shadowOf(extra).getNextStartedActivity();
        BindAliPayActivity bind = Robolectric.buildActivity(BindAliPayActivity.class, intent).setup().get();
        waitUntil(() -> WALLET_PHONE.contentEquals(text(bind, R.id.txt_phone)));
        ((EditText) bind.findViewById(R.id.ed_account)).setText("zhao@example.com");
        bind.findViewById(R.id.txt_bind).performClick();
        // Binding with an account but no code gives only the missing-code toast.
        assertEquals(app.getString(R.string.tip_bind_alipay_codenull), ShadowToast.getTextOfLatestToast());

        TextView send = bind.findViewById(R.id.bt_login_send_vertify_code);
        send.performClick();
        waitUntil(() -> !send.isEnabled() && send.getText().toString().endsWith(app.getString(R.string.seconds_short)));
        // Advances the looper's clock by 61 seconds and runs what falls due, which is past the
        // 60-second countdown, so the button is enabled again with its original label.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());
        assertEquals(app.getString(R.string.get_code), send.getText().toString());
        // Nothing was bound on the way.
        assertEquals(app.getString(R.string.bind), text(bind, R.id.txt_bind));
    }

    // ---- helpers ----

    /** The invite screen's wallet link, as the app opens the wallet. */
    private WalletActivity openWallet() {
        // The wallet is opened from the invite screen's income row; the wallet's tab check relies
        // on this route.
        InviteMainActivity invite = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        invite.findViewById(R.id.layer_income).performClick();
        Intent intent = shadowOf(invite).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
    }

    /** The wallet's withdraw button, once the wallet has loaded a balance; waits for the options. */
    private ExtraActivity openExtra(WalletActivity wallet) throws Exception {
        // Runs pending main-thread work so the loaded balance is in place before the tap.
        ShadowLooper.idleMainLooper();
        wallet.findViewById(R.id.txt_extra).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ExtraActivity.class.getName(), intent.getComponent().getClassName());
        ExtraActivity extra = Robolectric.buildActivity(ExtraActivity.class, intent).setup().get();
        GridView options = extra.findViewById(R.id.grid_conversion_money);
        // The options grid has no adapter until the options have loaded.
        waitUntil(() -> options.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        return extra;
    }

    private Activity openRecords(ExtraActivity extra) {
        // txt_right opens the records screen.
        extra.findViewById(R.id.txt_right).performClick();
        Intent intent = shadowOf(extra).getNextStartedActivity();
        assertEquals(ExtraRecordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExtraRecordActivity.class, intent).setup().get();
    }

    private void bindThroughTheAppsClient(String account) {
        // Blocking on each call keeps the order: the code must exist on the server before the bind
        // sends it.
        AuthClient client = AppApplication.getAppComponent().serviceManager().getAuthClient();
        client.getMemberVertifyCode(WALLET_PHONE).toBlocking().first();
        client.postBindAliPay(account, server.sentCode(WALLET_PHONE)).toBlocking().first();
    }

    private static Dialog confirmDialog() throws Exception {
        // Also requires txt_sure, so any other dialog that is showing is not taken for the
        // confirmation.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static View rewardView(WalletActivity wallet, int tab) {
        // The tab fragments are read from the field of the wallet fragment that fills the
        // container.
        WalletFragment fragment = (WalletFragment) wallet.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        View view = fragment.rewardFragments.get(tab).getView();
        assertNotNull(view);
        return view;
    }

    private static RecyclerView rewardList(WalletActivity wallet, int tab) {
        return rewardView(wallet, tab).findViewById(R.id.reward_list);
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first view whose text equals the given
     * text exactly, or null when there is none.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger pulling the list up at its end, as a load-more starts. */
    private static void pullUp(SmartRefreshLayout layout, RecyclerView list) {
        // The pull only starts a load-more at the list's end, so the list first scrolls to its
        // last row and lays it out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        // Builds a gesture from the layout's centre: down, a move 40 px up, a move 400 px up, then
        // up at that point, with times 10 ms apart. For a layout 1920 px high the y values are
        // 960, 920, 560 and 560.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        float[] ys = {y, y - 40, y - 400, y - 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 10L, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(event);
            // Recycling returns each obtained event to the pool once it has been dispatched.
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }
}
