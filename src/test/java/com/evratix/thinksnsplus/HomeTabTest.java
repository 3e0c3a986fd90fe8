/*
 * Robolectric tests of the home tab. Before each test a server is started and a user signed in,
 * and the server is stopped after. The class also provides static helpers that HomeFeedTest
 * imports: mainFragment finds MainFragment among HomeFragment's children, row forces a layout and
 * returns a view inside a bound row or null, and text reads that view's text. One test opens a
 * dynamic's comment sheet over the home screen, posts a comment, closes the sheet with back and
 * checks the row's count. The other caches a home-top advert, waits for the banner, then checks
 * the video page's rows.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import standin.StandInServer;

/** The home tab: the dynamics, their comment sheet over the home screen, the video grid and the cached banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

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

    static MainFragment mainFragment(HomeActivity home) {
        // Takes HomeFragment to be the first fragment in the activity's manager; if it is not, the
        // cast throws.
        HomeFragment homeFragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        // get() throws NoSuchElementException when no child fragment is a MainFragment.
        return (MainFragment) homeFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().get();
    }

    static View row(RecyclerView list, int position, int viewId) {
        list.measure(0, 0);
        // Without this layout, rows far down the list would have no holder and row would return
        // null.
        list.layout(0, 0, 1080, 10000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    static String text(RecyclerView list, int position, int viewId) {
        View view = row(list, position, viewId);
        // Casts to TextView, so viewId must name a TextView.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void aDynamicsCommentsOpenOverTheHomeScreenAndItsCountFollows() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Page 0 of MainFragment holds the dynamics list.
        RecyclerView dynamics = mainFragment(home).fragments.get(0).getView().findViewById(R.id.swipe_target);
        waitUntil(() -> "今天去公园打太极，身体棒棒的！".equals(text(dynamics, 3, R.id.tv_content)));

        row(dynamics, 3, R.id.tv_dynamic_comment).performClick();
        View sheet = home.findViewById(R.id.comment_content);
        // The comment sheet is a view inside the home screen rather than a new activity.
        assertEquals(View.VISIBLE, sheet.getVisibility());
        RecyclerView comments = sheet.findViewById(R.id.swipe_target);
        waitUntil(() -> "坚持锻炼，向您学习！".equals(text(comments, 0, R.id.tv_content)));
        sheet.findViewById(R.id.tv_comment).performClick();
        // The comment input is the latest dialog shown. Its text is filled in and the positive
        // button sends it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment_input)).setText("我来了");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the posted comment's work finish before the sheet is closed.
        ShadowLooper.idleMainLooper();

        // Back hides the sheet instead of leaving home, and the row's comment count must now be 4
        // after the one posted comment.
        home.onBackPressed();
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals("4", text(dynamics, 3, R.id.tv_dynamic_comment));
    }

    @Test
    public void theVideoPageShowsTheVideoDynamicsAndTheBannerTheCachedAdverts() throws Exception {
        RealAdvertListBean advert = new Gson().fromJson("{\"title\":\"健康讲座\",\"advertFormat\":{\"image\":{\"image\":\""
                + server.baseUrl() + "top.png\",\"link\":\"\"}}}", RealAdvertListBean.class);
        AllAdverListBean top = new AllAdverListBean();
        top.setSpace(AllAdverListBean.SPACE_HOME_TOP);
        top.setMRealAdvertListBeen(Collections.singletonList(advert));
        new AllAdvertListBeanGreenDaoImpl(app).saveMultiData(Collections.singletonList(top));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner must be visible before the video page is checked.
        waitUntil(() -> home.findViewById(R.id.banner_home_top).getVisibility() == View.VISIBLE);

        MainFragment main = mainFragment(home);
        // Page 2 is the video page, and row 1 of its list must show the expected video dynamic's
        // content.
        main.setCurrentPage(2);
        RecyclerView videos = main.fragments.get(2).getView().findViewById(R.id.swipe_target);
        waitUntil(() -> "广场舞新曲目，大家一起学".equals(text(videos, 1, R.id.tv_content)));
    }
}
