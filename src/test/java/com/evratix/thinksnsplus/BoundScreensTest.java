/*
 * Robolectric tests that open screens and helpers the way the app launches them, then check what
 * each one shows and where it leads. setUp starts the server through StandInSession and tearDown
 * stops it; tests that need a user sign in first. The open helpers build an activity from an
 * intent and idle the main looper so that posted work has run, and click idles it too. nextStarted
 * reads the next intent recorded on the activity's shadow. Other tests cover helpers:
 * notifications by push type, the range seek bar's drag limits, the map geocode call, the cache
 * repository's size and clearing, and original-image loading from a local HttpServer.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.modules.gallery.GalleryFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.find.FindActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity;
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewFragment;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MotionEvent;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;
import com.evratix.thinksnsplus.utils.LocationUtils;
import com.evratix.thinksnsplus.utils.NotificationUtil;
import com.fenrerix.shortvideo.interfaces.RangeSeekBarListener;
import com.fenrerix.shortvideo.view.RangeSeekBarView;

import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import standin.StandInServer;

/** The screens that only their bindings named, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {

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

    /**
     * Idling after setup runs anything the screen posted during creation, so assertions see the
     * filled-in views.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Builds the plain launch intent that names the screen's own class.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles after clicking so that posted results, such as started screens or popups, are in place
     * before the checks.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fails when nothing was started and returns null for an intent without a component. Otherwise
     * it loads the named class so tests can compare classes.
     */
    private static Class<?> nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next.getComponent() == null ? null : forName(next.getComponent().getClassName());
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A started class name that can't be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /**
     * Searches the view tree depth first for a TextView whose whole text equals the given string,
     * such as a tag chip inside the flow layout.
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

    @Test
    public void registerLooksAroundAsGuest() {
        RegisterActivity register = open(RegisterActivity.class);
        assertEquals(app.getString(R.string.bind_look_around), text(register, R.id.tv_look_around));
        assertNotNull(register.findViewById(R.id.et_regist_password_again));
        // Looking around as a guest starts the home screen and finishes registration.
        click(register, R.id.tv_look_around);
        assertEquals(HomeActivity.class, nextStarted(register));
        assertTrue(register.isFinishing());
    }

    @Test
    public void profileEditorShowsUserAndTagsAndSavesEdits() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        // The tag is written to the tag table before the editor opens, because the editor reads
        // tags when it loads.
        CommonCacheImpl.getDaoSession(app).getUserTagBeanDao().insertOrReplace(new UserTagBean(7L, "园艺"));
        UserInfoActivity editor = open(UserInfoActivity.class);
        assertEquals("测试用户", text(editor, R.id.et_user_name));
        assertEquals(app.getString(R.string.bind_not_certified), text(editor, R.id.tv_auth));
        assertTrue(showsText(editor.findViewById(R.id.fl_tags), "园艺"));

        click(editor, R.id.ll_sex_container);
        // The sex options come up as a PopupWindow. Child 1 of its content is the second item,
        // female, which stores sex 2.
        PopupWindow sexPop = shadowOf(app).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) sexPop.getContentView();
        items.getChildAt(1).performClick();
        // Choosing an item hides the popup as well as setting the label.
        assertFalse(sexPop.isShowing());
        assertEquals(app.getString(R.string.bind_female), text(editor, R.id.tv_sex));

        ((EditText) editor.findViewById(R.id.et_user_name)).setText("新名字");
        Uri avatar = Uri.fromFile(new File(app.getCacheDir(), "avatar.png"));
        // Hands the fragment a photo-selector result directly. The string of its data uri becomes
        // the saved avatar url.
        editor.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container)
                .onActivityResult(PhotoSelectorImpl.PHOTO_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(avatar));
        click(editor, R.id.txt_done);
        // User id 1 is the signed-in account, read back from the local store after saving.
        UserInfoBean saved = AppApplication.getAppComponent().userInfoBeanGreenDao().getSingleDataFromCache(1L);
        assertEquals("新名字", saved.getName());
        assertEquals(2, saved.getSex());
        assertEquals(avatar.toString(), saved.getAvatar().getUrl());

        // The user is not certified, so the auth row opens the input screen.
        click(editor, R.id.ll_auth_container);
        assertEquals(CertificationInputActivity.class, nextStarted(editor));
    }

    @Test
    public void certificationInputChecksThenStartsVerification() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        CertificationInputActivity input = open(CertificationInputActivity.class);
        ((EditText) input.findViewById(R.id.tv_name)).setText("张三");
        ((EditText) input.findViewById(R.id.tv_id_card)).setText("1234");
        click(input, R.id.bt_to_send);
        // A four-digit id is refused on screen, before anything is sent.
        assertEquals(app.getString(R.string.bind_id_card_wrong), text(input, R.id.tv_error_tip));

        ((EditText) input.findViewById(R.id.tv_id_card)).setText("11010119900101567X");
        ((EditText) input.findViewById(R.id.tv_phone)).setText("13800000000");
        // An 18-character id ending in X, together with a phone number, passes the screen's checks
        // and is sent, and the hint changes once the reply arrives.
        click(input, R.id.bt_to_send);
        String sent = app.getString(R.string.bind_certification_sent);
        waitUntil(() -> sent.equals(text(input, R.id.tv_status_hint)));
    }

    @Test
    public void certificationDetailShowsServersRecord() throws Exception {
        StandInSession.signIn(app, server, "13900000000", StandInSession.PASSWORD);
        CertificationDetailActivity detail = open(CertificationDetailActivity.class);
        waitUntil(() -> "王认证".equals(text(detail, R.id.tv_name)));
        assertEquals("110101199001011234", text(detail, R.id.tv_id_card));
        // The record shown has no company row, so ll_company stays gone.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_company).getVisibility());
    }

    @Test
    public void chatInfoShowsUserAndClearsMessages() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        UserInfoBean other = new UserInfoBean("聊天对象");
        // The other user is stored under id 9, which matches the chat id passed in the intent.
        other.setUser_id(9L);
        AppApplication.getAppComponent().userInfoBeanGreenDao().insertOrReplace(other);
        // One message is put in conversation 9 so that clearing has something to remove, and the
        // count must then drop to 0.
        EMClient.getInstance().chatManager().getConversation("9").appendMessage("你好");
        ChatInfoActivity chat = open(ChatInfoActivity.class,
                new Intent(app, ChatInfoActivity.class).putExtra(ChatInfoFragment.BUNDLE_CHAT_ID, "9"));
        assertEquals("聊天对象", text(chat, R.id.tv_user_name));
        // A one-to-one chat hides the group section.
        assertEquals(View.GONE, chat.findViewById(R.id.ll_group).getVisibility());
        click(chat, R.id.tv_clear_message);
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("9").getAllMsgCount());
        click(chat, R.id.iv_user_portrait);
        assertEquals(PersonalCenterActivity.class, nextStarted(chat));
    }

    @Test
    public void galleryPagesAndPaidPictureLeadsToRecharge() {
        // Two images, opened at position 1. The toll array gives a price for each image: 0 for the
        // first and 5 for the second.
        GalleryActivity gallery = open(GalleryActivity.class, new Intent(app, GalleryActivity.class)
                .putStringArrayListExtra(GalleryFragment.BUNDLE_IMAGS, new ArrayList<>(Arrays.asList("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.gif")))
                .putExtra(GalleryFragment.BUNDLE_IMAGS_POSITON, 1)
                .putExtra(GalleryFragment.BUNDLE_TOLL_AMOUNT, new long[]{0, 5}));
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.vp_photos)).getCurrentItem());
        // Position 1 of 2 shows as 2 / 2 because the indicator counts from one.
        assertTrue(showsText(gallery.findViewById(R.id.mi_indicator), "2 / 2"));
        // The current picture has a toll of 5, so the pay bar shows that amount and its button
        // leads to recharge.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.ll_toll).getVisibility());
        assertEquals(app.getString(R.string.bind_pay_to_see, 5), text(gallery, R.id.tv_to_pay));
        click(gallery, R.id.tv_to_pay);
        assertEquals(IntegrationRechargeActivity.class, nextStarted(gallery));
    }

    /** Photo files written into the app's cache folder, as "file://" uris. */
    private ArrayList<String> photoFiles(String... names) throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        for (String name : names) {
            // Each file holds the same 8x8 PNG, so the screens decode real bitmaps.
            java.io.File file = new java.io.File(app.getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), png());
            uris.add(android.net.Uri.fromFile(file).toString());
        }
        return uris;
    }

    @Test
    public void photoViewPicksAndHandsBack() throws Exception {
        ArrayList<String> files = photoFiles("a.png", "b.png", "c.png");
        // Three photos, the first already checked, opened at the third with at most two to choose.
        PhotoViewActivity view = open(PhotoViewActivity.class, new Intent(app, PhotoViewActivity.class)
                .putStringArrayListExtra(PhotoViewFragment.ALL_PHOTOS, files)
                .putStringArrayListExtra(PhotoViewFragment.CHECKED_PHOTOS, new ArrayList<>(files.subList(0, 1)))
                .putExtra(PhotoViewFragment.CURRENT_POSITION, 2)
                .putExtra(PhotoViewFragment.MAX_COUNT, 2));
        ViewPager pager = view.findViewById(R.id.vp_photos);
        // The test waits until the pager holds two pages and both show decoded bitmaps.
        waitUntil(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(0)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((ImageView) pager.getChildAt(1)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // The complete button reads the checked count over the maximum: 1 of 2 at first, then 2 of
        // 2 after the current photo is selected.
        assertEquals(app.getString(R.string.bind_complete_count, 1, 2), text(view, R.id.bt_complete));
        click(view, R.id.rb_select_photo);
        assertEquals(app.getString(R.string.bind_complete_count, 2, 2), text(view, R.id.bt_complete));
        click(view, R.id.bt_complete);
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());
        // The result keeps the order of the photo list, files 0 and 2.
        assertEquals(Arrays.asList(files.get(0), files.get(2)),
                shadowOf(view).getResultIntent().getStringArrayListExtra(PhotoViewFragment.CHECKED_PHOTOS));
    }

    @Test
    public void pointsWalletShowsBalanceAndItsPages() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        MineIntegrationActivity mine = open(MineIntegrationActivity.class);
        // The signed-in account's balance is 100 points.
        assertEquals("100", text(mine, R.id.tv_mine_money));
        click(mine, R.id.bt_withdraw);
        assertEquals(IntegrationWithdrawalsActivity.class, nextStarted(mine));
        click(mine, R.id.tv_toolbar_right);
        assertEquals(IntegrationDetailListActivity.class, nextStarted(mine));

        IntegrationWithdrawalsActivity withdraw = open(IntegrationWithdrawalsActivity.class);
        ((EditText) withdraw.findViewById(R.id.et_input)).setText("150");
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.tv_input_tip1).getVisibility());
        assertFalse(withdraw.findViewById(R.id.bt_sure).isEnabled());
        ((EditText) withdraw.findViewById(R.id.et_input)).setText("100");
        assertTrue(withdraw.findViewById(R.id.bt_sure).isEnabled());

        IntegrationRechargeActivity recharge = open(IntegrationRechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_input)).setText("20");
        // An amount alone doesn't enable recharge; a payment method must be chosen as well.
        assertFalse(recharge.findViewById(R.id.bt_sure).isEnabled());
        click(recharge, R.id.ll_alipay);
        assertTrue(recharge.findViewById(R.id.bt_sure).isEnabled());

        IntegrationDetailListActivity detail = open(IntegrationDetailListActivity.class);
        // The rule text is formatted with 100.
        assertEquals(app.getString(R.string.bind_integration_rule, 100), text(detail, R.id.tv_rule));
    }

    @Test
    public void discoverLeadsToGoodsSearchAndPoints() {
        FindActivity find = open(FindActivity.class);
        click(find, R.id.find_buy);
        Intent search = shadowOf(find).getNextStartedActivity();
        assertEquals(SearchContainerActivity.class.getName(), search.getComponent().getClassName());
        // The goods button opens the search container with bundle_type 1.
        assertEquals(1, search.getIntExtra("bundle_type", -1));
        click(find, R.id.bt_score_shope);
        assertEquals(MineIntegrationActivity.class, nextStarted(find));
    }

    @Test
    public void sendDynamicFromPublishShowsWordsLeftAndToll() throws Exception {
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.ll_publish);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SendDynamicActivity.class.getName(), started.getComponent().getClassName());
        SendDynamicActivity send = open(SendDynamicActivity.class, started);
        assertEquals(View.GONE, send.findViewById(R.id.rv_photo_list).getVisibility());
        ((EditText) send.findViewById(R.id.et_dynamic_content)).setText("你好");
        // Two characters typed leave 253 of a 255 limit. 270 characters are cut to 255, with 0
        // left.
        assertEquals("253", text(send, R.id.tv_word_limit));
        ((EditText) send.findViewById(R.id.et_dynamic_content)).setText(new String(new char[270]).replace('\0', '字'));
        assertEquals("0", text(send, R.id.tv_word_limit));
        assertEquals(255, ((EditText) send.findViewById(R.id.et_dynamic_content)).length());
        // Toll options stay hidden until tv_toll is clicked, and choosing the second option puts 5
        // in the label.
        assertEquals(View.GONE, send.findViewById(R.id.send_dynamic_ll_toll).getVisibility());
        click(send, R.id.tv_toll);
        assertEquals(View.VISIBLE, send.findViewById(R.id.send_dynamic_ll_toll).getVisibility());
        click(send, R.id.rb_two);
        assertTrue(text(send, R.id.tv_toll).endsWith(app.getString(R.string.bind_toll_amount, 5)));
    }

    @Test
    public void imagePopShowsPhotosAndLoadsTheOriginalOnItsButton() throws Exception {
        byte[] png = png();
        // A thread-safe list, because the server handler runs on its own thread while the test
        // reads the list.
        List<String> served = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the image
        // urls.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", ex -> {
            served.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        images.start();
        try {
            SendDynamicDataBean data = new SendDynamicDataBean();
            ArrayList<String> files = photoFiles("a.png", "b.png");
            // Two local photos passed as draft data make the photo list show them on open.
            data.setDynamicPrePhotos(Arrays.asList(new ImageBean(files.get(0)), new ImageBean(files.get(1))));
            SendDynamicActivity send = open(SendDynamicActivity.class, new Intent(app, SendDynamicActivity.class).putExtra("send_dynamic_data", data));
            RecyclerView photos = send.findViewById(R.id.rv_photo_list);
            assertEquals(2, photos.getAdapter().getItemCount());
            waitUntil(() -> ((ImageView) photos.getChildAt(0)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
            // Clicking the second photo opens the preview dialog at index 1.
            photos.getChildAt(1).performClick();
            ShadowLooper.idleMainLooper();
            Dialog pop = ShadowDialog.getLatestDialog();
            assertTrue(pop.isShowing());
            ViewPager pages = findPager(pop.getWindow().getDecorView());
            assertEquals(2, pages.getAdapter().getCount());
            assertEquals(1, pages.getCurrentItem());
            // Photos on the device have no original to load.
            assertEquals(View.GONE, pop.findViewById(R.id.originPhoto).getVisibility());
            pop.dismiss();

            String base = "http://127.0.0.1:" + images.getAddress().getPort() + "/";
            ImageView src = new ImageView(send);
            // Two remote images whose originals are served by the local HttpServer. The list opens
            // at index 0 and is then paged to index 1.
            TSShowImageListPop.Companion.showLargeImageList(send, Arrays.asList(
                    new ImageListPopBean(base + "origin1.png", new GlideUrl(base + "thumb1.png"), false, false, false),
                    new ImageListPopBean(base + "origin2.png", new GlideUrl(base + "thumb2.png"), false, false, false)), src, 0, null);
            ShadowLooper.idleMainLooper();
            Dialog large = ShadowDialog.getLatestDialog();
            TextView origin = large.findViewById(R.id.originPhoto);
            // After paging to the second image, its original button shows once the image has
            // loaded.
            findPager(large.getWindow().getDecorView()).setCurrentItem(1);
            ShadowLooper.idleMainLooper();
            waitUntil(() -> origin.getVisibility() == View.VISIBLE);
            origin.performClick();
            // The button is disabled while the original loads and is enabled again when loading
            // ends.
            assertFalse(origin.isEnabled());
            String completed = app.getString(R.string.completed);
            String failed = app.getString(R.string.see_origin_photos_failure);
            waitUntil(() -> origin.isEnabled());
            assertEquals(completed, origin.getText().toString());
            // Only the original of the current page is fetched.
            assertTrue(served.contains("/origin2.png"));
            assertFalse(served.contains("/origin1.png"));
            assertFalse(failed.equals(origin.getText().toString()));
        } finally {
            images.stop(0);
        }
    }

    /**
     * Searches depth first for the first ViewPager under a dialog's decor view, and returns null
     * if there is none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    private static byte[] png() throws Exception {
        // An 8x8 RGB image left at its default pixels, encoded as PNG bytes.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void notificationFollowsItsTypeAndItsSwitch() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        JpushMessageBean comment = new JpushMessageBean();
        // A comment push posts under id 1 and opens the comment message screen.
        comment.setType("notification:comment-by-feed");
        comment.setMessage("有人评论了你");
        NotificationUtil.createCustomNotification(app, comment, null);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("有人评论了你", shadowOf(shown).getContentText().toString());
        assertEquals(MessageCommentActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        JpushMessageBean chat = new JpushMessageBean();
        // Chat extras posted with tag 9 go under tag 9 and id 7 and open ChatActivity with
        // chatType 1. They also set the bean's message to the fixed text checked below.
        chat.setExtras("Chat");
        NotificationUtil.createCustomNotification(app, chat, "9");
        Notification chatShown = shadowOf(manager).getNotification("9", 7);
        Intent chatIntent = shadowOf(chatShown.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(1, chatIntent.getIntExtra("chatType", 0));
        assertEquals("你有一条新消息", chat.getMessage());

        NotifationConfigBean config = new NotifationConfigBean();
        config.comment = false;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject(config);
        }
        // The switch is set through preferences: the config object is serialized, Base64 encoded
        // and saved under sp_notifacation_settings.
        SharePreferenceUtils.saveString(app, "sp_notifacation_settings", android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.DEFAULT));
        manager.cancelAll();
        NotificationUtil.createCustomNotification(app, comment, null);
        // With comments switched off, the comment push posts nothing. A reward push still posts
        // under id 1 and opens the reward screen.
        assertEquals(0, shadowOf(manager).size());
        JpushMessageBean reward = new JpushMessageBean();
        reward.setType("notification:reward-by-feed-topic");
        NotificationUtil.createCustomNotification(app, reward, null);
        assertEquals(MessageRewardActivity.class.getName(),
                shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void rangeSeekBarKeepsItsThumbsApart() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RangeSeekBarView bar = new RangeSeekBarView(host, null);
        host.setContentView(bar);
        float[] seen = new float[2];
        bar.addOnRangeSeekBarListener(new RangeSeekBarListener() {
            @Override
            public void onCreate(RangeSeekBarView view, int index, float value) {
            }

            @Override
            public void onSeek(RangeSeekBarView view, int index, float value) {
                seen[index] = value;
            }

            @Override
            public void onSeekStart(RangeSeekBarView view, int index, float value) {
            }

            @Override
            public void onSeekStop(RangeSeekBarView view, int index, float value) {
            }
        });
        // 30 s over 600 px: the 3 s shortest clip is 60 px.
        bar.setMaxRange(30_000, 600);
        // The thumbs at 0 and 600 span the full 30 s before initThumbDistance.
        bar.setThumbValue(0, 0);
        bar.setThumbValue(1, 600);
        bar.initThumbDistance();
        long touch = android.os.SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_DOWN, 5, 10, 0));
        // Pressing near the start thumb at x 5 and dragging to 580 goes past the end thumb, so the
        // start thumb is held at 600 - 60 = 540.
        bar.onTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_MOVE, 580, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_UP, 580, 10, 0));
        // Dragged onto the end thumb, the start thumb stops the shortest clip before it.
        assertEquals(540f, seen[0], 0.01f);
    }

    @Test
    public void locationSearchReportsThatMapServersCannotBeReached() throws Exception {
        int[] code = {-1};
        // Geocodes a city string, and the listener stores the result code.
        LocationUtils.getLatlonWithCity("北京市 朝阳区 北京", app, new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                code[0] = rCode;
            }
        });
        // A code of -1 means the callback hasn't come yet.
        waitUntil(() -> code[0] != -1);
        assertTrue(code[0] != AMapException.CODE_AMAP_SUCCESS);
    }

    @Test
    public void cacheRepositorySizesThenClearsTheCaches() throws Exception {
        java.io.File cached = new java.io.File(app.getCacheDir(), "page.bin");
        // Two files of 2048 bytes each, one in the app cache and one in the video player's cache
        // folder, total 4096 bytes and show as 4.0KB.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        java.io.File video = new java.io.File(com.shuyu.gsyvideoplayer.utils.StorageUtils.getIndividualCacheDirectory(app), "clip.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[2048]);
        CommonRepository repository = new CommonRepository();
        repository.application = app;
        assertEquals("4.0KB", repository.getDirCacheSize().toBlocking().single());
        // Cleaning returns true and removes both files, after which the size reads 0B.
        assertTrue(repository.cleanCache().toBlocking().single());
        assertFalse(cached.exists());
        assertFalse(video.exists());
        assertEquals("0B", repository.getDirCacheSize().toBlocking().single());
    }

    @Test
    public void circlePushNeedsReadableExtrasAndEndThumbStopsAfterTheShortestClip() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        JpushMessageBean broken = new JpushMessageBean();
        broken.setType("notification:accepted-join-topic");
        broken.setExtras("{not json");
        NotificationUtil.createCustomNotification(app, broken, null);
        // Extras that aren't JSON post nothing. With a topic id of 42, the notification's intent
        // carries 42 as topic_to.
        assertEquals(0, shadowOf(manager).size());
        JpushMessageBean joined = new JpushMessageBean();
        joined.setType("notification:accepted-join-topic");
        joined.setExtras("{\"topic\":{\"id\":42}}");
        NotificationUtil.createCustomNotification(app, joined, null);
        Intent circle = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(42L, circle.getLongExtra("topic_to", 0));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RangeSeekBarView bar = new RangeSeekBarView(host, null);
        bar.setMaxRange(30_000, 600);
        bar.setThumbValue(0, 100);
        bar.setThumbValue(1, 500);
        // Thumbs at 100 and 500 on the same 30 s over 600 px scale, so the shortest clip is again
        // 60 px.
        bar.initThumbDistance();
        // The thumb width is read after initThumbDistance, because the end thumb's limit below
        // adds it.
        float thumbWidth = bar.thumbWidth;
        long touch = android.os.SystemClock.uptimeMillis();
        // Pressing near the end thumb at x 505 and dragging to 110 moves it onto the start thumb.
        bar.onTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_DOWN, 505, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_MOVE, 110, 10, 0));
        // Dragged onto the start thumb, the end thumb stops a thumb and the shortest clip after it.
        assertEquals(100 + thumbWidth + 60, bar.thumbs.get(1).getValue(), 0.01f);
        // The start thumb stays where it was while the end thumb is dragged.
        assertEquals(100f, bar.thumbs.get(0).getValue(), 0.01f);
    }
}
