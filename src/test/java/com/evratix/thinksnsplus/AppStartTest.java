/*
 * Robolectric tests of the guide screen. Before each test a server is started and a user signed
 * in, and the server is stopped after. One test follows the guide into HomeActivity and clicks two
 * tabs, checking the ViewPager page and the selected label. One stores a boot advert before the
 * guide opens and checks that the advert layer shows and that skip leads home. One stores a feed
 * type, clears the app config's feed types and waits for the guide to fill them again from the
 * store.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import standin.StandInServer;

/** The app opens on its launcher, the guide leads to the home screen, and its tabs switch pages. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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

    @Test
    public void guideLeadsToHomeWhoseTabsSwitchPages() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Lets the guide's posted work run before its layers are checked.
        ShadowLooper.idleMainLooper();
        View welcome = guide.findViewById(R.id.layer_banner);
        assertEquals(View.VISIBLE, welcome.getVisibility());
        // With no cached boot advert, the advert layer stays GONE and the welcome banner shows.
        assertEquals(View.GONE, guide.findViewById(R.id.layer_ad).getVisibility());

        guide.findViewById(R.id.txt_into).performClick();
        // Robolectric only records the Intent, so the home activity is built from it by hand
        // below.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ViewPager pages = home.findViewById(R.id.vp_home);
        // Per the asserts below, the home tab is page 0, pension is page 1 and mine is page 3.
        assertEquals(0, pages.getCurrentItem());
        home.findViewById(R.id.ll_pension).performClick();
        assertEquals(1, pages.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_pension).isSelected());
        // Drains the work the tab switch posted before the next click.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.ll_mine).performClick();
        assertEquals(3, pages.getCurrentItem());
        assertTrue(((TextView) home.findViewById(R.id.tv_mine)).isSelected());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void guideShowsTheCachedBootAdvert() {
        // The advert's image URL points at the test server's base URL. Its link is empty.
        RealAdvertListBean advert = new Gson().fromJson("{\"title\":\"开机广告\",\"advertFormat\":{\"image\":{\"image\":\""
                + server.baseUrl() + "boot.png\",\"link\":\"\"}}}", RealAdvertListBean.class);
        AllAdverListBean boot = new AllAdverListBean();
        // SPACE_BOOT files the record under the boot space that the guide's advert layer is
        // checked against.
        boot.setSpace(AllAdverListBean.SPACE_BOOT);
        boot.setMRealAdvertListBeen(Collections.singletonList(advert));
        // Saved before the guide is built, so the record is already in the store while the guide
        // sets up.
        new AllAdvertListBeanGreenDaoImpl(app).saveMultiData(Collections.singletonList(boot));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.layer_ad).getVisibility());
        guide.findViewById(R.id.txt_skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideRefreshesTheFeedTypesFromTheStore() throws Exception {
        FeedTypeBean feedType = new FeedTypeBean();
        feedType.setId(7L);
        feedType.setName("养生");
        new FeedTypeGreenDaoImpl(app).saveMultiData(Collections.singletonList(feedType));
        // Clearing the config means the wait below can only end once something sets the feed types
        // again.
        AppApplication.getAppConfig().setFeedTypeBeans(null);

        Robolectric.buildActivity(GuideActivity.class).setup();
        // The feed types arrive after setup returns, so the test polls rather than asserting at
        // once.
        StandInSession.waitUntil(() -> AppApplication.getAppConfig().getFeedTypeBeans() != null);
        // The one stored feed type is expected as the first entry, with its name unchanged.
        assertEquals("养生", AppApplication.getAppConfig().getFeedTypeBeans().get(0).getName());
    }
}
