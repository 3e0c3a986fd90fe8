/*
 * Robolectric tests of the home screen's second pager page, which shows balances, tasks, bubbles
 * and a sign-in button. setUp starts a server through StandInSession for every test but does not
 * sign in, so each test other than guestLoadsNothing signs in before openPensionTab.
 * openPensionTab taps ll_pension and asserts the pager moved to item 1, and loaded() treats a
 * non-empty food stamp value as the sign that the tab's data has arrived. Some tests stop the
 * server and start a new one on the same port, replacing the shared server field that tearDown
 * stops.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.pension.card.PensionCardActivity;
import com.evratix.thinksnsplus.modules.pension.foodstamp.FoodStampActivity;
import com.evratix.thinksnsplus.modules.pension.my.PensionMyActivity;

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

import standin.StandInServer;

/** The home screen's "earn gold" tab, signed in as the stand-in server's user. */
@RunWith(RobolectricTestRunner.class)
public class PensionTabTest {

    /**
     * Replaced by failedLoadShowsTheEmptyViewAndATapRetries when it restarts the server, so
     * tearDown always stops the running instance.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started even for the guest test, which signs nothing in.
        server = StandInSession.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeActivity openPensionTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_pension).performClick();
        // The tab switch is posted, so the looper is idled before the pager's current item is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        return home;
    }


    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; it returns false when no view matches.
     */
    private static boolean showsText(View view, String text) {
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

    /**
     * An empty food stamp label means the tab has not yet shown any loaded data.
     */
    private static boolean loaded(HomeActivity home) {
        return !text(home, R.id.txt_value_food_stamp).isEmpty();
    }

    @Test
    public void tabShowsBalancesTasksAndBubbles() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        HomeActivity home = openPensionTab();
        waitUntil(() -> loaded(home));
        // This tab shows the balances with grouping commas and the pension inside the unit_money
        // format, unlike the plain numbers on the invite screen.
        assertEquals("12,345.678", text(home, R.id.txt_value_food_stamp));
        assertEquals(app.getString(R.string.unit_money, "2,345.678"), text(home, R.id.txt_value_pension));
        assertEquals(app.getString(R.string.btn_sign), text(home, R.id.tv_sign));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layer_task_limit).getVisibility());
        // Two limited-time tasks and three rows in layer_recycler are expected from the default
        // seed.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.layer_recycler_limit)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.layer_recycler)).getAdapter().getItemCount());
        // Three bubbles today: the first three of the six slots count as used.
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.iv_bubble_3).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_bubble_4).getVisibility());
    }

    @Test
    public void guestLoadsNothing() throws Exception {
        HomeActivity home = openPensionTab();
        // Without a session there is nothing to wait for, so a fixed 300 ms pause and an idle give
        // any background reply time to post before the label is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(text(home, R.id.txt_value_food_stamp).isEmpty());
    }

    @Test
    public void failedLoadShowsTheEmptyViewAndATapRetries() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        int port = server.port();
        // Stopping the server before the tab opens makes the first load fail and shows the empty
        // view.
        server.stop();
        HomeActivity home = openPensionTab();
        View empty = home.findViewById(R.id.emptyview);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        server = StandInServer.start(port);
        // The restarted server knows no token, so the session signs in again before the tap that
        // retries the load.
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        empty.performClick();
        waitUntil(() -> loaded(home));
        // After a successful retry the empty view is set to GONE.
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void signInAddsTheIntegralToTheCachedSumAndOpensTheSignDialog() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        HomeActivity home = openPensionTab();
        waitUntil(() -> loaded(home));
        home.findViewById(R.id.tv_sign).performClick();
        // The dialog is detected by its txt_watch view, so another dialog shown earlier cannot
        // satisfy the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_watch) != null);
        // Reads the user cached in the GreenDao store under id "1", whose currency sum must reach
        // 110 after the sign-in integral is added.
        assertEquals(110, new UserInfoBeanGreenDaoImpl(app).getUserInfoById("1").getCurrency().getSum());
        waitUntil(() -> text(home, R.id.tv_sign).equals(app.getString(R.string.btn_signed)));

        Dialog signDialog = ShadowDialog.getLatestDialog();
        signDialog.findViewById(R.id.txt_watch).performClick();
        // The watch button's toast has to contain "500"; the rest of its text is not checked.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("500"));
    }

    @Test
    public void bubbleTapPlaysTheAdAndStaysHiddenAfterReload() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        HomeActivity home = openPensionTab();
        waitUntil(() -> loaded(home));
        View bubble = home.findViewById(R.id.iv_bubble_4);
        bubble.performClick();
        // The tapped slot is hidden after the ad has played.
        waitUntil(() -> bubble.getVisibility() != View.VISIBLE);
        ShadowLooper.idleMainLooper();
        // Idling, pausing and idling again gives a reload time to finish, and the slot must still
        // be hidden, while the next slot stays visible.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNotEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_bubble_5).getVisibility());
    }

    @Test
    public void taskRowsDoWhatTheirLocationSays() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        HomeActivity home = openPensionTab();
        waitUntil(() -> loaded(home));
        RecyclerView tiro = home.findViewById(R.id.layer_recycler);
        // The third row of layer_recycler opens PensionCardActivity.
        tiro.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(PensionCardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        RecyclerView daily = home.findViewById(R.id.layer_recycler_daily);
        daily.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first daily task signs in just as tv_sign does, and the pager stays on item 1
        // instead of leaving the tab.
        waitUntil(() -> text(home, R.id.tv_sign).equals(app.getString(R.string.btn_signed)));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
    }

    @Test
    public void cardFoodStampAndPensionAreasOpenTheirScreens() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        HomeActivity home = openPensionTab();
        waitUntil(() -> loaded(home));
        // Parallel arrays: the area at index i must open the screen at the same index.
        int[] areas = {R.id.txt_card, R.id.layer_food_stamp, R.id.layer_pension};
        Class<?>[] screens = {PensionCardActivity.class, FoodStampActivity.class, PensionMyActivity.class};
        for (int i = 0; i < areas.length; i++) {
            home.findViewById(areas[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each started intent is also built into its activity and run through setup, so a
            // screen that fails to start with that intent fails the test.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
        }
        home.findViewById(R.id.iv_food_stamp_tip).performClick();
        ShadowLooper.idleMainLooper();
        // The tip is found by searching the dialog's window views for the tip_food_stamp_limit
        // text, whatever view holds it.
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.tip_food_stamp_limit)));
    }
}
