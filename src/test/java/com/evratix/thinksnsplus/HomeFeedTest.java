/*
 * Drives HomeActivity and VideoListActivity under Robolectric. Before each test a server is
 * started and a user signed in, and the server is stopped after. Tests reach MainFragment and its
 * page lists through HomeTabTest's static helpers and read rows after a forced layout. They cover
 * a cached home-top advert whose banner tap starts an ACTION_VIEW intent, the selected page
 * title's typeface, a refresh event posted on the "refresh" tag reloading the followed page, a
 * forwarded dynamic's row and detail screen, an author name opening the profile, and the video
 * list's attached items and guest clicks. Some steps change the server's data through the dynamic
 * client directly, so what the rows show depends on order.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.HomeTabTest.mainFragment;
import static com.evratix.thinksnsplus.HomeTabTest.row;
import static com.evratix.thinksnsplus.HomeTabTest.text;
import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/** The home feed's banner tap, page titles and refresh event, the forwarded-text row and the video pages' attached items. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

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

    /**
     * Indexes MainFragment.fragments. The page's view must already exist, or getView() returns
     * null and this throws.
     */
    private static RecyclerView page(MainFragment main, int index) {
        return main.fragments.get(index).getView().findViewById(R.id.swipe_target);
    }

    @Test
    public void theBannerOpensTheAdvertsLinkTheSelectedTitleIsBoldAndPageSixsRefreshReloadsThePageInView() throws Exception {
        // Gson fills the nested advertFormat.image object, which carries the image URL on the test
        // server and the link the banner should open.
        RealAdvertListBean advert = new Gson().fromJson("{\"title\":\"健康讲座\",\"advertFormat\":{\"image\":{\"image\":\""
                + server.baseUrl() + "top.png\",\"link\":\"https://example.org/talk\"}}}", RealAdvertListBean.class);
        AllAdverListBean top = new AllAdverListBean();
        // Filed under SPACE_HOME_TOP, the space the home banner is checked against.
        top.setSpace(AllAdverListBean.SPACE_HOME_TOP);
        top.setMRealAdvertListBeen(Collections.singletonList(advert));
        new AllAdvertListBeanGreenDaoImpl(app).saveMultiData(Collections.singletonList(top));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Banner banner = home.findViewById(R.id.banner_home_top);
        // Being visible is not enough: the banner's pager must also have a child before one can be
        // clicked.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE && banner.getViewPager().getChildCount() > 0);
        banner.getViewPager().getChildAt(0).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        // The tap is expected to start an ACTION_VIEW intent whose data is exactly the advert's
        // link.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/talk", link.getDataString());

        MainFragment main = mainFragment(home);
        main.setCurrentPage(1);
        // Idles the main looper so the title styles changed by the page switch are applied before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the selected title and must be bold, while index 0 goes back to normal.
        assertEquals(Typeface.BOLD, ((TextView) main.viewPagerIndicator.getChildAt(1)).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) main.viewPagerIndicator.getChildAt(0)).getTypeface().getStyle());

        // The followed page shows the server's like count, then another user's like arrives and
        // page 6's refresh event reloads the page in view.
        RecyclerView followed = page(main, 1);
        waitUntil(() -> "2".equals(text(followed, 1, R.id.tv_dynamic_like)));
        // The like goes to the server directly rather than through the row. The row can only move
        // from 2 to 3 once the page reloads.
        AppApplication.getAppComponent().serviceManager().getDynamicClient().likeDynamic(1L).toBlocking().first();
        EventBus.getDefault().post(new RefreshBean(6), "refresh");
        waitUntil(() -> "3".equals(text(followed, 1, R.id.tv_dynamic_like)));
    }

    @Test
    public void aForwardedTextDynamicShowsByItsRowAndOpensTheDetailOfTheOriginal() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainFragment main = mainFragment(home);
        RecyclerView recommended = page(main, 0);
        // Row 3 is the forwarded dynamic. Its forward text is the original author's name and the
        // original content joined by a full-width colon, while its own content stays separate.
        waitUntil(() -> "测试用户：第一次发动态，请多关照".equals(text(recommended, 3, R.id.tv_forward_content)));
        assertEquals("今天去公园打太极，身体棒棒的！", text(recommended, 3, R.id.tv_content));
        // Row 0 is not forwarded, so no forward-content view is found in it and row returns null.
        assertEquals(null, row(recommended, 0, R.id.tv_forward_content));
        RecyclerView followed = page(main, 1);
        waitUntil(() -> "测试用户：第一次发动态，请多关照".equals(text(followed, 1, R.id.tv_forward_content)));

        // Tapping the forward text opens the original dynamic: the detail must show the original's
        // content and author, not the forwarding row's.
        row(recommended, 3, R.id.tv_forward_content).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent recorded for the tap is fed to a new DynamicDetailActivity, so the detail
        // reads the extras the row put in it.
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.dynamic_detail), ((TextView) detail.findViewById(R.id.tv_web_title)).getText().toString());
        TextView content = detail.findViewById(R.id.tv_content);
        // contentEquals compares the CharSequence itself, which may be spanned text rather than a
        // String.
        waitUntil(() -> "第一次发动态，请多关照".contentEquals(content.getText()));
        assertEquals("测试用户", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aRowsAuthorNameOpensTheAuthorsPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView recommended = page(mainFragment(home), 0);
        // Waits for row 2's content, so the author name below is read from a loaded row.
        waitUntil(() -> "广场舞新曲目，大家一起学".equals(text(recommended, 2, R.id.tv_content)));
        row(recommended, 2, R.id.tv_name).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        // The name is read from the same row that was tapped, and the wait requires the profile to
        // show exactly that name.
        String author = text(recommended, 2, R.id.tv_name);
        waitUntil(() -> author.equals(((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString()));
    }

    /**
     * Unlike HomeTabTest.row, this forces no layout, so callers poll with waitUntil until the page
     * is bound.
     */
    private static View pageView(RecyclerView pages, int position, int viewId) {
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    /** The video list as the grid opens it, with the server's video dynamics and then those given. */
    private VideoListActivity openVideos(DynamicDetailBean... more) {
        // The server's video dynamics come first and the given ones are appended. With two from
        // the server, the two passed in become pages 2 and 3.
        ArrayList<DynamicDetailBean> videos = new ArrayList<>(AppApplication.getAppComponent().serviceManager().getDynamicClient()
                .getDynamicList("video", 0L, 15).toBlocking().first());
        Collections.addAll(videos, more);
        // VideoListActivity.start needs an Activity to start from. The Intent it records on this
        // host's shadow is then built into the video list.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoListActivity.start(host, videos, "dynamic_video", 0, 0, 0, 0);
        return Robolectric.buildActivity(VideoListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aVideosAttachedItemShowsAndOpensItsScreen() throws Exception {
        Gson gson = new Gson();
        DynamicDetailBean knowledge = gson.fromJson("{\"id\":11,\"feed_mark\":1,\"user_id\":2,\"user\":{\"id\":2,\"name\":\"认证用户\"},"
                + "\"video\":{\"url\":\"files/videos/2.mp4\"},\"repostable_type\":\"knowledge\",\"knowledge\":{\"title\":\"太极入门十讲\"}}", DynamicDetailBean.class);
        DynamicDetailBean news = gson.fromJson("{\"id\":12,\"feed_mark\":2,\"user_id\":2,\"user\":{\"id\":2,\"name\":\"认证用户\"},"
                + "\"video\":{\"url\":\"files/videos/2.mp4\"},\"repostable_type\":\"infos\",\"infoBean\":{\"title\":\"社区义诊通知\"}}", DynamicDetailBean.class);
        VideoListActivity videos = openVideos(knowledge, news);
        RecyclerView pages = videos.findViewById(R.id.rv_video_list);
        // Pages 0 and 1 come from the server and pages 2 and 3 from the dynamics above. Each
        // page's item must show its title and open its own screen class, in this order.
        String[] titles = {"重阳登山活动", "老年健步鞋", "太极入门十讲", "社区义诊通知"};
        Class<?>[] screens = {ActivitiesDetailActivity.class, GoodsDetailActivity.class, KownledgeDetailActivity.class, InfoDetailActivity.class};
        for (int i = 0; i < titles.length; i++) {
            int position = i;
            pages.scrollToPosition(position);
            // Scrolling only asks for the page; the wait holds until that page is bound.
            waitUntil(() -> pageView(pages, position, R.id.fl_goods_container) != null);
            View item = pageView(pages, position, R.id.fl_goods_container);
            assertEquals(View.VISIBLE, item.getVisibility());
            assertEquals(titles[i], ((TextView) pageView(pages, position, R.id.tv_goods_title)).getText().toString());
            item.performClick();
            // Each click's Intent is taken from the application's shadow, which returns the next
            // recorded start in turn.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void aGuestsLikeAndFollowSendNothing() throws Exception {
        VideoListActivity videos = openVideos();
        RecyclerView pages = videos.findViewById(R.id.rv_video_list);
        waitUntil(() -> pageView(pages, 0, R.id.iv_like) != null);
        // The like count before the guest clicks, kept for comparison afterwards.
        String likes = ((TextView) pageView(pages, 0, R.id.tv_like)).getText().toString();

        SharePreferenceUtils.saveString(app, AuthRepository.SP_AUTH_BEAN, "");
        pageView(pages, 0, R.id.iv_like).performClick();
        pageView(pages, 0, R.id.iv_follow).performClick();
        // Half a second of main-looper time lets any delayed reaction to the two clicks run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(likes, ((TextView) pageView(pages, 0, R.id.tv_like)).getText().toString());
        // The follow animation must not have started for the guest.
        assertFalse(((LottieAnimationView) pageView(pages, 0, R.id.iv_follow)).isAnimating());

        // Signs in again to read the server's state: the first video dynamic must still carry no
        // like, with a like count of 0.
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        List<DynamicDetailBean> now = AppApplication.getAppComponent().serviceManager().getDynamicClient()
                .getDynamicList("video", 0L, 15).toBlocking().first();
        assertFalse(now.get(0).isHas_digg());
        assertEquals(0, now.get(0).getFeed_digg_count());
    }
}
