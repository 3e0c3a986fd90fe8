/*
 * Robolectric tests of the events lists, the user's own events, the goods list, order, publish and
 * detail screens, the brand chooser, an author's profile and knowledge creation. setUp starts the
 * server and signs in the default user before each test, and tearDown stops it and resets
 * UIUtils.sLastClickTime through reflection so the tap debouncer does not carry into the next
 * test. An ActivitiesListFragment is driven in a fixed order: showList adds it, awaitInjection
 * waits for its presenter and lets the posted first load run, and only then is it marked visible.
 * Several assertions read back from the server through the AppApplication component's clients with
 * blocking calls, to check that a change reached it.
 */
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
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListActivity;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import androidx.fragment.app.FragmentManager;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.zhy.view.flowlayout.FlowLayout;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ProgressBar;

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
    public void tearDown() throws Exception {
        server.stop();
        // The app keeps its last tap time for the whole process, and every test's clock starts
        // over: later tests start as a new process would.
        java.lang.reflect.Field lastClick = com.evratix.common.utils.UIUtils.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText runs any text watchers on the field, as typing would.
     */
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
        // The tests pass -1, 2, -3 and -2 as categoryId for the lists they call recommended, one
        // category, collected and search.
        ActivitiesListFragment list = ActivitiesListFragment.Companion.createInstance(categoryId, 0);
        // commitNow adds the fragment at once, so its view exists before the wait for injection.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        awaitInjection(list);
        // The visible hint is set only after the presenter exists, because the list comes into
        // view at that point in its pager.
        list.setUserVisibleHint(true);
        return list;
    }

    /** Waits until the list's presenter is injected (off the main thread) and its first load posted back has run. */
    private static void awaitInjection(ActivitiesListFragment list) throws InterruptedException {
        // Polls until the presenter field is set, then runs five rounds of a 20 ms sleep and a
        // main-looper idle, about 100 ms, so the first load posted back from other threads has
        // run.
        waitUntil(() -> list.mActivitiesListPresenter != null);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The row at position once the list has laid out; null while it is not there. */
    private static View row(RecyclerView list, int position) {
        // Lays the list out at 1080 by 1920 pixels so that holders exist; unlike InviteTest's row
        // it returns null instead of failing, so callers can poll with waitUntil.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row's view at position once the list has laid out; null while the row is not there. */
    private static View rowView(RecyclerView list, int position, int viewId) {
        // Same layout as row, but returns a view inside the row, or null while the row has no
        // holder.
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
        // Recommended events come first, with the newest after them, so the first three titles are
        // not in any single order.
        assertEquals("广场舞活动9", recommend.getListDatas().get(0).getTitle());
        assertEquals("广场舞活动5", recommend.getListDatas().get(1).getTitle());
        assertEquals("广场舞活动17", recommend.getListDatas().get(2).getTitle());
        // Asks for the next page, which adds the last two events (15 + 2 = 17); the seventeenth is
        // the oldest.
        recommend.requestNetData(0L, true);
        waitUntil(() -> recommend.getListDatas().size() == 17);
        assertEquals("广场舞活动1", recommend.getListDatas().get(16).getTitle());

        // A chosen city filters the list; "nationwide" lifts the filter again.
        SharePreferenceUtils.saveString(app, "sp_activity_coantiner_locaiton", "北京");
        recommend.updateLocation();
        waitUntil(() -> recommend.getListDatas().size() == 8);
        for (ActivitiesBean e : recommend.getListDatas()) assertEquals("北京", e.getCity());
        // Saving the nationwide string before the next lists are created keeps them from being
        // filtered by city.
        SharePreferenceUtils.saveString(app, "sp_activity_coantiner_locaiton", app.getString(R.string.nationwide));

        ActivitiesListFragment category = showList(host, 2L);
        waitUntil(() -> category.getListDatas().size() == 8);
        for (ActivitiesBean e : category.getListDatas()) assertTrue(e.getTitle().startsWith("健步走"));
        ActivitiesListFragment collected = showList(host, -3L);
        waitUntil(() -> titles(collected.getListDatas()).equals(List.of("健步走活动8", "广场舞活动7")));
        ActivitiesListFragment search = showList(host, -2L);
        // The keyword is set before onRefresh(null) reloads, and nine events match it.
        search.setCurrenKeyWords("活动1");
        search.onRefresh(null);
        waitUntil(() -> search.getListDatas().size() == 9);

        // A tap on an event opens its detail page, whose two tabs list who is interested and who wants to join.
        RecyclerView rows = recommend.getView().findViewById(R.id.swipe_target);
        waitUntil(() -> rowView(rows, 0, R.id.tv_activities_title) != null);
        // The event's position depends on the ordering above, so it is looked up by title rather
        // than fixed.
        int six = titles(recommend.getListDatas()).indexOf("健步走活动6");
        assertEquals("2人想去", ((TextView) rowView(rows, six, R.id.tv_activities_want_join)).getText().toString());
        rows.findViewHolderForAdapterPosition(six).itemView.performClick();
        // The detail start is read from the application's shadow, since it was not started through
        // host.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivitiesDetailActivity.class.getName(), detail.getComponent().getClassName());
        ActivitiesDetailActivity screen = Robolectric.buildActivity(ActivitiesDetailActivity.class, detail).setup().get();
        assertEquals("健步走活动6", text(screen, R.id.tv_activities_detail_title));
        TSViewPagerFragment<?> users = (TSViewPagerFragment<?>) screen.getSupportFragmentManager().findFragmentById(R.id.fl_shop_container);
        // initFragments gives the two user tabs in order: index 0 lists who is interested, index 1
        // who wants to join.
        ActivitiesUserListFragment interested = (ActivitiesUserListFragment) users.initFragments().get(0);
        ActivitiesUserListFragment wantJoin = (ActivitiesUserListFragment) users.initFragments().get(1);
        waitUntil(() -> interested.getListDatas().size() == 2);
        assertEquals("好友丙", interested.getListDatas().get(0).getUser().getName());
        assertEquals("好友甲", interested.getListDatas().get(1).getUser().getName());
        waitUntil(() -> wantJoin.getListDatas().size() == 2);
        assertEquals("好友乙", wantJoin.getListDatas().get(0).getUser().getName());
        // The signed-in user appears among those who want to join, after another user.
        assertEquals("测试用户", wantJoin.getListDatas().get(1).getUser().getName());
    }

    @Test
    public void myEventsShowThePublishedTheInterestingAndTheWantedInThreeTabs() throws Exception {
        MineAcitvitiesActivity screen = Robolectric.buildActivity(MineAcitvitiesActivity.class).setup().get();
        TSViewPagerFragment<?> pager = (TSViewPagerFragment<?>) screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TabSelectView tabs = screen.findViewById(R.id.tsv_toolbar);
        assertEquals(3, tabs.getTitleViews().size());
        assertEquals(app.getString(R.string.published), tabs.getTitleViews().get(0).getText().toString());
        assertEquals(app.getString(R.string.want_join), tabs.getTitleViews().get(2).getText().toString());
        List<Fragment> pages = pager.initFragments();
        // Every page's presenter has to be injected before the titles can be polled.
        for (Fragment page : pages) awaitInjection((ActivitiesListFragment) page);
        waitUntil(() -> titles(((ActivitiesListFragment) pages.get(0)).getListDatas()).equals(List.of("健步走活动4", "广场舞活动3")));
        tabs.getTitleViews().get(1).performClick();
        // Each tab click moves the pager, and the page shown lists only its own events.
        waitUntil(() -> titles(((ActivitiesListFragment) pages.get(1)).getListDatas()).equals(List.of("健步走活动2")));
        tabs.getTitleViews().get(2).performClick();
        waitUntil(() -> titles(((ActivitiesListFragment) pages.get(2)).getListDatas()).equals(List.of("健步走活动6")));
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp_fragment)).getCurrentItem());
    }

    private GoodsListFragment openGoodsList(Bundle extras) {
        // The list screen gets its mode only from the extras; the fragment is taken from
        // fl_fragment_container after setup.
        GoodsListActivity screen = Robolectric.buildActivity(GoodsListActivity.class,
                new Intent(app, GoodsListActivity.class).putExtras(extras)).setup().get();
        return (GoodsListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    private static List<String> goodsTitles(List<GoodsBean> goods) {
        List<String> titles = new ArrayList<>();
        for (GoodsBean g : goods) titles.add(g.getTitle());
        return titles;
    }

    @Test
    public void exchangeGoodsShowBrandsCategoriesAdvertAndCartAndCheckTheBuyConditionBeforeOrdering() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt(GoodsListFragment.KEY_TYPE, GoodsListContract.TYPE_EXCHANGE);
        GoodsListFragment list = openGoodsList(extras);
        View root = list.getView();
        // The gold goods, pinned first; brands, categories (highest sort first), the top advert and the cart.
        waitUntil(() -> goodsTitles(list.getListDatas()).equals(List.of("按摩靠垫", "老花镜")));
        // Brand names are joined with the "、" separator.
        waitUntil(() -> "康寿、舒心、康乐".equals(((TextView) root.findViewById(R.id.tv_goods_brands)).getText().toString()));
        waitUntil(() -> "日用、保健".equals(((TextView) root.findViewById(R.id.tv_goods_categories)).getText().toString()));
        waitUntil(() -> "商城开业".equals(((TextView) root.findViewById(R.id.tv_goods_advert)).getText().toString()));
        // The cart count is asked again on a tap, half a second or more after the last ask.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        root.findViewById(R.id.tv_goods_cart_count).performClick();
        waitUntil(() -> app.getString(R.string.goods_cart_count, 3).equals(((TextView) root.findViewById(R.id.tv_goods_cart_count)).getText().toString()));

        // The user holds 100 gold: enough for 80, short of 300 by 200.
        RecyclerView rows = root.findViewById(R.id.swipe_target);
        waitUntil(() -> rowView(rows, 1, R.id.tv_pay_tip) != null);
        assertEquals("", ((TextView) rowView(rows, 0, R.id.tv_pay_tip)).getText().toString());
        // The progress bar id comes from com.quanminyanglao.android.R rather than from this
        // package's R.
        assertEquals(100, ((ProgressBar) rowView(rows, 0, com.quanminyanglao.android.R.id.pb_exchange_price)).getProgress());
        assertEquals(app.getString(R.string.exchange_goods_price_tip_format, ShopUtils.convertPriceToStr(app, 200)),
                ((TextView) rowView(rows, 1, R.id.tv_pay_tip)).getText().toString());
        assertEquals(33, ((ProgressBar) rowView(rows, 1, com.quanminyanglao.android.R.id.pb_exchange_price)).getProgress());

        // Glasses need a certified buyer: the condition shows instead of the order screen.
        rowView(rows, 1, R.id.bt_exhange).performClick();
        // The buy condition is shown in the tip view, and no activity is started.
        assertEquals("实名认证后才能兑换老花镜", ((TextView) root.findViewById(R.id.tv_ts_tip)).getText().toString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        rowView(rows, 0, R.id.bt_exhange).performClick();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        // The default passed is true, so the test passes only if is_origin is set to false.
        assertEquals(false, order.getBooleanExtra("is_origin", true));

        // The order screen's pay options: the first chosen, a tap chooses another.
        GoodsOrderActivity orderScreen = Robolectric.buildActivity(GoodsOrderActivity.class, order).setup().get();
        assertEquals("按摩靠垫", text(orderScreen, R.id.tv_goods_order_title));
        FlowLayout options = orderScreen.findViewById(R.id.fl_goods_order_options);
        assertEquals(2, options.getChildCount());
        // The first option, paying 80 in score, is chosen when the screen opens.
        assertEquals(app.getString(R.string.goods_pay_option_score, 80), text(orderScreen, R.id.tv_goods_order_choosed));
        options.getChildAt(1).performClick();
        assertEquals(app.getString(R.string.goods_pay_option_money, "19.90"), text(orderScreen, R.id.tv_goods_order_choosed));
        // The chosen option turns bold and the previous one goes back to normal.
        assertEquals(Typeface.BOLD, ((TextView) options.getChildAt(1)).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) options.getChildAt(0)).getTypeface().getStyle());

        // Other modes: the collected goods, a category's goods on general sale.
        Bundle collect = new Bundle();
        // The collect mode is set by KEY_COLLECT, here with the value "only"; a category id gives
        // another mode through KEY_CATEGORY.
        collect.putString(GoodsListFragment.KEY_COLLECT, "only");
        GoodsListFragment collected = openGoodsList(collect);
        waitUntil(() -> goodsTitles(collected.getListDatas()).equals(List.of("保温杯")));
        Bundle category = new Bundle();
        category.putLong(GoodsListFragment.KEY_CATEGORY, 1);
        GoodsListFragment health = openGoodsList(category);
        waitUntil(() -> goodsTitles(health.getListDatas()).equals(List.of("养生茶礼盒")));
    }

    @Test
    public void publishingGoodsChecksMerchantAndVipTagsSelectAndTheBrandChooserHandsBackOneBrand() throws Exception {
        SendGoodsActivity screen = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();
        SendGoodsFragment form = (SendGoodsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_shop_container);
        RecyclerView categories = screen.findViewById(R.id.rv_send_goods_categories);
        // Waits for two categories, then for row 1 to exist, before clicking it.
        waitUntil(() -> categories.getAdapter().getItemCount() == 2);
        // A tap chooses one category.
        waitUntil(() -> row(categories, 1) != null);
        row(categories, 1).performClick();
        // Choosing is single: clicking row 0 afterwards replaces the choice instead of adding to
        // it.
        assertEquals("保健", form.getChoosedCategory().getName());
        row(categories, 0).performClick();
        assertEquals("日用", form.getChoosedCategory().getName());

        // Option tags: the last adds; a tag's cancel icon removes it.
        type(screen, R.id.et_send_goods_option, "红色");
        screen.findViewById(R.id.bt_send_goods_add_option).performClick();
        type(screen, R.id.et_send_goods_option, "蓝色");
        screen.findViewById(R.id.bt_send_goods_add_option).performClick();
        FlowLayout tags = screen.findViewById(R.id.fl_send_goods_options);
        // Two added tags plus the trailing add tag make three children.
        assertEquals(3, tags.getChildCount());
        tags.getChildAt(0).findViewById(R.id.iv_cancle).performClick();
        // getOptions still includes the add tag's label as its last item, and that tag's cancel
        // icon stays INVISIBLE.
        assertEquals(List.of("蓝色", app.getString(R.string.send_goods_add_option)), form.getOptions());
        assertEquals(View.INVISIBLE, tags.getChildAt(1).findViewById(R.id.iv_cancle).getVisibility());

        // The approved merchant's membership allows one goods, and none is on sale yet.
        screen.findViewById(R.id.bt_send_goods_publish).performClick();
        // The publish check shows send_goods_can_publish once merchant status and membership allow
        // it.
        waitUntil(() -> app.getString(R.string.send_goods_can_publish).equals(text(screen, R.id.tv_send_goods_check)));

        // The brand chooser: a keyword narrows the brands, a tap chooses one, "determine" hands it back.
        screen.findViewById(R.id.bt_send_goods_brand).performClick();
        // The chooser is started for a result, so the intent is taken from
        // getNextStartedActivityForResult.
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GoodsBrandListActivity.class.getName(), choose.getComponent().getClassName());
        GoodsBrandListActivity chooser = Robolectric.buildActivity(GoodsBrandListActivity.class, choose).setup().get();
        RecyclerView brands = chooser.findViewById(R.id.swipe_target);
        waitUntil(() -> brands.getAdapter().getItemCount() == 3);
        // Waits just over a second of real time after the list loads before typing the keyword.
        Thread.sleep(1100);
        type(chooser, R.id.et_toolbar_center, "康");
        waitUntil(() -> brands.getAdapter().getItemCount() == 2);
        waitUntil(() -> rowView(brands, 1, R.id.tv_item_name) != null);
        assertEquals("康乐", ((TextView) rowView(brands, 1, R.id.tv_item_name)).getText().toString());
        row(brands, 1).performClick();
        // Only the tapped brand shows its choose mark; the other row's mark is INVISIBLE.
        assertEquals(View.VISIBLE, rowView(brands, 1, R.id.iv_item_choose).getVisibility());
        assertEquals(View.INVISIBLE, rowView(brands, 0, R.id.iv_item_choose).getVisibility());
        // A second tap on the chosen brand clears the choice; a third chooses it again.
        row(brands, 1).performClick();
        assertEquals(View.INVISIBLE, rowView(brands, 1, R.id.iv_item_choose).getVisibility());
        row(brands, 1).performClick();
        // The toolbar's right button finishes the chooser with RESULT_OK and the brand in
        // EXTRA_BRAND_DATA.
        chooser.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("康乐", ((BrandBean) result.getParcelableExtra(GoodsBrandListActivity.EXTRA_BRAND_DATA)).getName());
        // Robolectric does not pass the result back by itself, so it is handed to the publish
        // screen, which then shows the brand.
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, result);
        assertEquals("康乐", text(screen, R.id.tv_send_goods_brand));
    }

    @Test
    public void goodsDetailShowsTheVideoBannerAndTheCommentDynamics() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt(GoodsListFragment.KEY_TYPE, GoodsListContract.TYPE_EXCHANGE);
        GoodsListFragment list = openGoodsList(extras);
        waitUntil(() -> !list.getListDatas().isEmpty());
        GoodsBean cushion = list.getListDatas().get(0);
        // Starts the detail screen through the companion helper; the intent is recorded on the
        // application's shadow.
        GoodsDetailActivity.Companion.startGoodsDetail(list.getActivity(), cushion);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();

        // The first medium is a video: the video banner, whose fullscreen button fills the window once it is prepared.
        TSVideoPlayer player = screen.findViewById(R.id.videoplayer);
        // The video banner's title text view is set to GONE.
        assertEquals(View.GONE, player.getTitleTextView().getVisibility());
        // Playback is started first so the player is prepared before fullscreen is asked for.
        player.startPlayLogic();
        player.getFullscreenButton().performClick();
        assertTrue(player.isIfCurrentIsFullscreen());
        // Back leaves fullscreen first and does not finish the screen.
        screen.onBackPressed();
        assertTrue(!player.isIfCurrentIsFullscreen());
        assertTrue(!screen.isFinishing());

        // The goods' comment dynamics, newest first, and their count.
        assertEquals(app.getString(R.string.goods_detail_comment_count, 2), text(screen, R.id.tv_goods_detail_comment_count));
        // The comment list is a child fragment of the detail fragment, so it is found through that
        // fragment's child manager.
        FragmentManager children = screen.getSupportFragmentManager().findFragmentById(R.id.fl_shop_container).getChildFragmentManager();
        GoodsCommentDynamicFragment comments = (GoodsCommentDynamicFragment) children.findFragmentById(R.id.fl_goods_detail_comments);
        waitUntil(() -> comments.getListDatas().size() == 2);
        assertEquals("兑换很快就到了", comments.getListDatas().get(0).getFeed_content());
        assertEquals("靠垫很舒服", comments.getListDatas().get(1).getFeed_content());
        // Each comment dynamic carries the goods it belongs to, matched here by id.
        assertEquals(cushion.getId(), comments.getListDatas().get(0).getCommodity().getId());

        // Goods whose first medium is an image: the banner of its images (the video's cover left
        // out), and a tap opens the full-screen viewer on them.
        Bundle all = new Bundle();
        all.putLong(GoodsListFragment.KEY_CATEGORY, 1);
        GoodsListFragment health = openGoodsList(all);
        waitUntil(() -> !health.getListDatas().isEmpty());
        GoodsDetailActivity.Companion.startGoodsDetail(health.getActivity(), health.getListDatas().get(0));
        GoodsDetailActivity teaScreen = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        com.youth.banner.Banner banner = teaScreen.findViewById(R.id.item_banner);
        // The tea goods' banner has two pages because the video's cover is left out.
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        ShadowLooper.idleMainLooper();
        banner.getViewPager().getChildAt(0).performClick();
        // The viewer opens in a dialog, so it is found by searching the latest dialog's window; a
        // missing viewer makes findViewer return null and the next line fail.
        com.lxj.xpopup.core.ImageViewerPopupView viewer = findViewer(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(2, viewer.urls.size());
    }

    /** The image viewer inside a dialog's window. */
    private static com.lxj.xpopup.core.ImageViewerPopupView findViewer(View view) {
        if (view instanceof com.lxj.xpopup.core.ImageViewerPopupView) return (com.lxj.xpopup.core.ImageViewerPopupView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.lxj.xpopup.core.ImageViewerPopupView found = findViewer(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aRefusedMerchantSeesWhyAndIsNotAskedForMembership() throws Exception {
        // Signs in as a second account whose merchant application was refused.
        StandInSession.signIn(app, server, "13700000001", StandInSession.PASSWORD);
        SendGoodsActivity screen = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();
        String refused = app.getString(R.string.send_goods_merchant_refused, "资料不全");
        // The refusal reason is placed into send_goods_merchant_refused and shown before any tap.
        waitUntil(() -> refused.equals(text(screen, R.id.tv_send_goods_check)));
        screen.findViewById(R.id.bt_send_goods_publish).performClick();
        // After a publish tap the check text must still be the refusal, so no membership check
        // replaced it.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(refused, text(screen, R.id.tv_send_goods_check));
    }

    @Test
    public void anAuthorsProfileShowsTheHeaderAndTabsAndItsFollowChatAndCommentActions() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Fetches user 2 from the server with a blocking call, so the profile opens on real server
        // data.
        com.evratix.thinksnsplus.data.beans.UserInfoBean author = AppApplication.getAppComponent().serviceManager()
                .getUserInfoClient().getUserInfo(2L).toBlocking().first();
        com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment.startPersonalCenter(host, author);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity screen =
                Robolectric.buildActivity(com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity.class, intent).setup().get();

        // The header: name, fans (the signed-in user follows them), follows; the tabs.
        waitUntil(() -> "认证用户".equals(text(screen, R.id.tv_user_name)));
        // The signed-in user follows this author, so the fans count reads 1.
        assertEquals("1", text(screen, R.id.txt_fans));
        assertEquals("0", text(screen, R.id.txt_follow));
        assertEquals("2", text(screen, R.id.txt_like));
        TabSelectView tabs = screen.findViewById(R.id.tsv_toolbar);
        List<String> tabTitles = new ArrayList<>();
        for (TextView t : tabs.getTitleViews()) tabTitles.add(t.getText().toString());
        assertEquals(List.of(app.getString(R.string.rank_dynamic), app.getString(R.string.activity), app.getString(R.string.question)), tabTitles);

        // Follow: the signed-in user follows them; a tap stops it on the server.
        assertEquals(app.getString(R.string.followed), text(screen, R.id.bt_follow));
        screen.findViewById(R.id.bt_follow).performClick();
        waitUntil(() -> app.getString(R.string.add_follow).equals(text(screen, R.id.bt_follow)));
        // Reads the author back from the server to confirm that the unfollow reached it.
        assertTrue(!AppApplication.getAppComponent().serviceManager().getUserInfoClient().getUserInfo(2L).toBlocking().first().isFollower());

        // Chat with them (not shown on one's own page).
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_chat_container).getVisibility());
        screen.findViewById(R.id.bt_chat).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(com.evratix.thinksnsplus.modules.chat.ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id is passed as the string "2", not as a long.
        assertEquals("2", chat.getStringExtra(com.evratix.thinksnsplus.modules.chat.ChatActivity.KEY_CHAT_ID));

        // The first page lists their dynamics; a row's comments open in the sheet, and back closes it first.
        List<DynamicDetailBean> theirs = AppApplication.getAppComponent().serviceManager().getDynamicClient()
                .getSourceDynamicList("user", 2L, 0L, 15).toBlocking().first();
        assertTrue(!theirs.isEmpty());
        com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment container =
                (com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment)
                        screen.getSupportFragmentManager().findFragmentById(R.id.fl_shop_container);
        com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment page =
                (com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment) container.initFragments().get(0);
        waitUntil(() -> page.getListDatas().size() == theirs.size());
        RecyclerView rows = page.getView().findViewById(R.id.swipe_target);
        waitUntil(() -> rowView(rows, 0, R.id.tv_dynamic_comment) != null);
        rowView(rows, 0, R.id.tv_dynamic_comment).performClick();
        ShadowLooper.idleMainLooper();
        // The comment sheet is a fragment held by the container, added on the first comment tap.
        assertTrue(container.commentFragment != null && container.commentFragment.isAdded());
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back hides the comment sheet instead of finishing the screen.
        assertTrue(container.commentFragment.isHidden());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void createKnowledgeValidatesUploadsTheCoverAndCreates() throws Exception {
        CreateKownledgeActivity screen = Robolectric.buildActivity(CreateKownledgeActivity.class).setup().get();
        RadioGroup categories = screen.findViewById(R.id.rg_kownledge_categories);
        waitUntil(() -> categories.getChildCount() == 2);
        // A new item needs a cover, then a category.
        screen.findViewById(R.id.bt_kownledge_publish).performClick();
        assertEquals(app.getString(R.string.kownledge_cover_not_empty), text(screen, R.id.tv_ts_tip));
        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        // Calls onActivityResult with the picker's request code and the file's uri directly, as if
        // a photo had been chosen.
        screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container)
                .onActivityResult(PhotoSelectorImpl.PHOTO_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        screen.findViewById(R.id.bt_kownledge_publish).performClick();
        assertEquals(app.getString(R.string.kownledge_category_not_empty), text(screen, R.id.tv_ts_tip));
        // Checks the radio button whose view id is 1; the stored item's category_id is 1 below.
        categories.check(1);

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
        // With a price of 5, a score of 10 is refused with a message formatted with 51, and 50 is
        // accepted next.
        assertEquals(app.getString(R.string.kownledge_publish_min_score, app.getString(R.string.default_gold_name), 51), text(screen, R.id.tv_ts_tip));

        type(screen, R.id.et_kownledge_score, "50");
        screen.findViewById(R.id.bt_kownledge_publish).performClick();
        waitUntil(() -> app.getString(R.string.publish_success).equals(text(screen, R.id.tv_ts_tip)));
        KownledgeClient client = AppApplication.getAppComponent().serviceManager().getKownledgeClient();
        KownledgeBean stored = client.getKownledge(1).toBlocking().first();
        assertEquals("晨练指南", stored.getTitle());
        // The price of 5 is stored as 500, in hundredths.
        assertEquals(500, stored.getPrice());
        assertEquals(1, stored.getCategory_id());
        // The cover reference "public:1" shows the upload finished before the item was created.
        assertEquals("public:1", stored.getCover());
        assertEquals(1, stored.getStatus());

        // Editing keeps the uploaded cover and changes the item on the server.
        CreateKownledgeActivity.start(screen, stored);
        CreateKownledgeActivity edit = Robolectric.buildActivity(CreateKownledgeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("晨练指南", ((EditText) edit.findViewById(R.id.et_kownledge_title)).getText().toString());
        type(edit, R.id.et_kownledge_title, "晨练指南（新版）");
        edit.findViewById(R.id.bt_kownledge_publish).performClick();
        waitUntil(() -> "晨练指南（新版）".equals(client.getKownledge(1).toBlocking().first().getTitle()));
        // The cover is unchanged, so editing did not upload it again.
        assertEquals("public:1", client.getKownledge(1).toBlocking().first().getCover());

        // A new category reaches the server.
        type(screen, R.id.et_kownledge_new_category, "健身");
        screen.findViewById(R.id.bt_kownledge_add_category).performClick();
        waitUntil(() -> {
            List<KownCategorysBean> all = client.getKnowledgeCategories().toBlocking().first();
            return all.size() == 3 && "健身".equals(all.get(2).getName());
        });
    }
}
