package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserListFragment;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;
import com.evratix.thinksnsplus.modules.activities.mine.MineAcitvitiesActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;

/** Events lists, goods parts, creating knowledge and the user profile page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopEventsTest {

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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The titles of the events the list holds, in order. */
    private static List<String> titles(List<ActivitiesBean> events) {
        List<String> titles = new ArrayList<>();
        for (ActivitiesBean e : events) titles.add(e.getTitle());
        return titles;
    }

    /** Shows the list as its pager does: it comes into view once its presenter is injected. */
    private static ActivitiesListFragment showList(AppCompatActivity host, long categoryId) throws InterruptedException {
        ActivitiesListFragment list = ActivitiesListFragment.Companion.createInstance(categoryId, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        awaitInjection(list);
        list.setUserVisibleHint(true);
        return list;
    }

    /** Waits until the list's presenter is injected (off the main thread) and its first load posted back has run. */
    private static void awaitInjection(ActivitiesListFragment list) throws InterruptedException {
        waitUntil(() -> list.mActivitiesListPresenter != null);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The row's view at position once the list has laid out; null while the row is not there. */
    private static View rowView(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    @Test
    public void eventsListPagesByOffsetFiltersByCityAndModeAndOpensTheEventsUsers() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivitiesListFragment recommend = showList(host, -1L);
        // Recommended events first, then the newest; 15 a page.
        waitUntil(() -> recommend.getListDatas().size() == 15);
        assertEquals("广场舞活动9", recommend.getListDatas().get(0).getTitle());
        assertEquals("广场舞活动5", recommend.getListDatas().get(1).getTitle());
        assertEquals("广场舞活动17", recommend.getListDatas().get(2).getTitle());
        recommend.requestNetData(0L, true);
        waitUntil(() -> recommend.getListDatas().size() == 17);
        assertEquals("广场舞活动1", recommend.getListDatas().get(16).getTitle());

        // A chosen city filters the list; "nationwide" lifts the filter again.
        SharePreferenceUtils.saveString(app, "sp_activity_coantiner_locaiton", "北京");
        recommend.updateLocation();
        waitUntil(() -> recommend.getListDatas().size() == 8);
        for (ActivitiesBean e : recommend.getListDatas()) assertEquals("北京", e.getCity());
        SharePreferenceUtils.saveString(app, "sp_activity_coantiner_locaiton", app.getString(R.string.nationwide));

        ActivitiesListFragment category = showList(host, 2L);
        waitUntil(() -> category.getListDatas().size() == 8);
        for (ActivitiesBean e : category.getListDatas()) assertTrue(e.getTitle().startsWith("健步走"));
        ActivitiesListFragment collected = showList(host, -3L);
        waitUntil(() -> titles(collected.getListDatas()).equals(List.of("健步走活动8", "广场舞活动7")));
        ActivitiesListFragment search = showList(host, -2L);
        search.setCurrenKeyWords("活动1");
        search.onRefresh(null);
        waitUntil(() -> search.getListDatas().size() == 9);

        // A tap on an event opens its detail page, whose two tabs list who is interested and who wants to join.
        RecyclerView rows = recommend.getView().findViewById(R.id.swipe_target);
        waitUntil(() -> rowView(rows, 0, R.id.tv_activities_title) != null);
        int six = titles(recommend.getListDatas()).indexOf("健步走活动6");
        assertEquals("2人想去", ((TextView) rowView(rows, six, R.id.tv_activities_want_join)).getText().toString());
        rows.findViewHolderForAdapterPosition(six).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivitiesDetailActivity.class.getName(), detail.getComponent().getClassName());
        ActivitiesDetailActivity screen = Robolectric.buildActivity(ActivitiesDetailActivity.class, detail).setup().get();
        assertEquals("健步走活动6", text(screen, R.id.tv_activities_detail_title));
        TSViewPagerFragment<?> users = (TSViewPagerFragment<?>) screen.getSupportFragmentManager().findFragmentById(R.id.fl_shop_container);
        ActivitiesUserListFragment interested = (ActivitiesUserListFragment) users.initFragments().get(0);
        ActivitiesUserListFragment wantJoin = (ActivitiesUserListFragment) users.initFragments().get(1);
        waitUntil(() -> interested.getListDatas().size() == 2);
        assertEquals("好友丙", interested.getListDatas().get(0).getUser().getName());
        assertEquals("好友甲", interested.getListDatas().get(1).getUser().getName());
        waitUntil(() -> wantJoin.getListDatas().size() == 2);
        assertEquals("好友乙", wantJoin.getListDatas().get(0).getUser().getName());
        assertEquals("测试用户", wantJoin.getListDatas().get(1).getUser().getName());
    }

    @Test
    public void myEventsShowThePublishedTheInterestingAndTheWantedInThreeTabs() throws Exception {
        MineAcitvitiesActivity screen = Robolectric.buildActivity(MineAcitvitiesActivity.class).setup().get();
        TSViewPagerFragment<?> pager = (TSViewPagerFragment<?>) screen.getSupportFragmentManager().findFragmentById(R.id.fl_shop_container);
        TabSelectView tabs = screen.findViewById(R.id.tsv_toolbar);
        assertEquals(3, tabs.getTitleViews().size());
        assertEquals(app.getString(R.string.published), tabs.getTitleViews().get(0).getText().toString());
        assertEquals(app.getString(R.string.want_join), tabs.getTitleViews().get(2).getText().toString());
        List<Fragment> pages = pager.initFragments();
        for (Fragment page : pages) awaitInjection((ActivitiesListFragment) page);
        waitUntil(() -> titles(((ActivitiesListFragment) pages.get(0)).getListDatas()).equals(List.of("健步走活动4", "广场舞活动3")));
        tabs.getTitleViews().get(1).performClick();
        waitUntil(() -> titles(((ActivitiesListFragment) pages.get(1)).getListDatas()).equals(List.of("健步走活动2")));
        tabs.getTitleViews().get(2).performClick();
        waitUntil(() -> titles(((ActivitiesListFragment) pages.get(2)).getListDatas()).equals(List.of("健步走活动6")));
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp_fragment)).getCurrentItem());
    }

    @Test
    public void createKnowledgeValidatesUploadsTheCoverAndCreates() throws Exception {
        CreateKownledgeActivity screen = Robolectric.buildActivity(CreateKownledgeActivity.class).setup().get();
        RadioGroup categories = screen.findViewById(R.id.rg_kownledge_categories);
        waitUntil(() -> categories.getChildCount() == 2);
        categories.check(1);
        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        screen.getSupportFragmentManager().findFragmentById(R.id.fl_shop_container)
                .onActivityResult(PhotoSelectorImpl.PHOTO_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));

        // An empty title is refused before anything is sent.
        screen.findViewById(R.id.bt_kownledge_publish).performClick();
        assertEquals(app.getString(R.string.kownledge_title_not_empty), text(screen, R.id.tv_ts_tip));

        type(screen, R.id.et_kownledge_title, "晨练指南");
        type(screen, R.id.et_kownledge_subtitle, "每天十分钟");
        type(screen, R.id.et_kownledge_desc, "适合老年人的晨练");
        type(screen, R.id.et_kownledge_price, "5");
        type(screen, R.id.et_kownledge_score, "10");
        // Priced at 5 yuan, the gold asked must reach 50.
        screen.findViewById(R.id.bt_kownledge_publish).performClick();
        assertEquals(app.getString(R.string.kownledge_publish_min_score, app.getString(R.string.default_gold_name), 51), text(screen, R.id.tv_ts_tip));

        type(screen, R.id.et_kownledge_score, "50");
        screen.findViewById(R.id.bt_kownledge_publish).performClick();
        waitUntil(() -> app.getString(R.string.publish_success).equals(text(screen, R.id.tv_ts_tip)));
        KownledgeClient client = AppApplication.getAppComponent().serviceManager().getKownledgeClient();
        KownledgeBean stored = client.getKownledge(1).toBlocking().first();
        assertEquals("晨练指南", stored.getTitle());
        assertEquals(500, stored.getPrice());
        assertEquals(1, stored.getCategory_id());
        assertEquals("public:1", stored.getCover());
        assertEquals(1, stored.getStatus());

        // A new category reaches the server.
        type(screen, R.id.et_kownledge_new_category, "健身");
        screen.findViewById(R.id.bt_kownledge_add_category).performClick();
        waitUntil(() -> {
            List<KownCategorysBean> all = client.getKnowledgeCategories().toBlocking().first();
            return all.size() == 3 && "健身".equals(all.get(2).getName());
        });
    }
}
