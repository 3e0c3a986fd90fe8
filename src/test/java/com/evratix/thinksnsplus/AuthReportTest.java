/*
 * Robolectric tests that drive real-name verification, its result screen, phone re-binding and
 * reporting against the server started through StandInSession. setUp starts that server before
 * each test and tearDown stops it, and each test signs in through StandInSession before opening
 * its screen. Server replies come asynchronously, so outcomes are read with waitUntil on a toast,
 * a view's text or isFinishing. Checks the screen makes by itself are asserted right after the
 * click. openReport opens a report the way the app does: it starts ReportActivity from a host
 * activity and builds the screen from the intent that host recorded.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.login.rebind.ReBindPhoneActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.utils.MMKVUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Real-name verification's gate and result, re-binding the phone, and reports by type. */
@RunWith(RobolectricTestRunner.class)
public class AuthReportTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The returned server is kept so that tearDown can stop it and tests can read the codes it
        // sent.
        server = StandInSession.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn(String phone) throws Exception {
        StandInSession.signIn(app, server, phone, StandInSession.PASSWORD);
    }

    /**
     * The report screen shows its refusals in the tv_ts_tip view rather than as toasts, so tests
     * read that view.
     */
    private static String tip(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_ts_tip)).getText().toString();
    }

    @Test
    public void verificationWithinTwoHoursOfTheLastIsRefused() throws Exception {
        signIn(StandInSession.PHONE);
        // Recording a verification time of now puts the next attempt inside the two-hour window.
        MMKVUtil.saveAuthTime(System.currentTimeMillis());
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.ed_id)).setText("110101199003077777");
        auth.findViewById(com.quanminyanglao.android.R.id.txt_next).performClick();
        String gate = app.getString(R.string.toast_auth_not_right_time);
        // waitUntil polls until the latest toast is the refusal text.
        waitUntil(() -> gate.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resultScreenShowsTheVerifiedNameAndIdNumber() throws Exception {
        // This phone's account is certified, and its record supplies the name and id number
        // checked below.
        signIn("13900000000");
        AuthResultActivity result = Robolectric.buildActivity(AuthResultActivity.class).setup().get();
        TextView name = result.findViewById(R.id.txt_name);
        waitUntil(() -> name.getText().toString().contains("王认证"));
        // The id is shown through a format string, so the expected text is built with the same
        // resource.
        assertEquals(app.getString(R.string.txt_title_auth_id, "110101199001011234"),
                ((TextView) result.findViewById(R.id.txt_id)).getText().toString());
    }

    @Test
    public void resultScreenOfAnUncertifiedUserStopsLoadingAndShowsTheRefusal() throws Exception {
        signIn(StandInSession.PHONE);
        AuthResultActivity result = Robolectric.buildActivity(AuthResultActivity.class).setup().get();
        // The refusal toast, together with the gone loading view, shows that the screen left its
        // loading state instead of waiting.
        waitUntil(() -> "You have not completed real-name certification.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, result.findViewById(R.id.fl_ts_center_loading).getVisibility());
    }

    @Test
    public void rebindSendsACodeRefusesAWrongOneAndBindsTheNewPhone() throws Exception {
        signIn(StandInSession.PHONE);
        Intent intent = new Intent(app, ReBindPhoneActivity.class);
        Activity rebind = Robolectric.buildActivity(ReBindPhoneActivity.class, intent).setup().get();
        // This first send has an empty phone field, so the screen refuses locally with the phone
        // tip toast and idling the main looper is enough.
        rebind.findViewById(R.id.bt_login_send_vertify_code).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.toast_tip_phone), ShadowToast.getTextOfLatestToast());

        String newPhone = "13600000009";
        ((EditText) rebind.findViewById(R.id.et_complete_input)).setText(newPhone);
        Thread.sleep(1100);
        rebind.findViewById(R.id.bt_login_send_vertify_code).performClick();
        // The server records each code it sends by phone, so the test reads the real code instead
        // of guessing one.
        waitUntil(() -> server.sentCode(newPhone) != null);
        String code = server.sentCode(newPhone);

        EditText codeInput = rebind.findViewById(R.id.et_login_vertify_code);
        // Picks a code that never equals the real one. If the real code is 000000 it types 111111,
        // and otherwise it types 000000.
        codeInput.setText(code.equals("000000") ? "111111" : "000000");
        rebind.findViewById(R.id.next).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wrong or expired"));

        codeInput.setText(code);
        Thread.sleep(1100);
        rebind.findViewById(R.id.next).performClick();
        // Success finishes the screen, and the bound phone is then read back from the server
        // through the auth client.
        waitUntil(rebind::isFinishing);
        assertEquals("Phone number bound.", ShadowToast.getTextOfLatestToast());
        // toBlocking().first() blocks until the phone-info reply arrives.
        assertEquals(newPhone, AppApplication.getAppComponent().serviceManager().getAuthClient()
                .getPhoneInfo().toBlocking().first().getPhone());
    }

    private Activity openReport(ReportType type, String id, String title) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting from a host records the intent on its shadow. The report screen is then built
        // with exactly the extras that startReportActivity put in.
        ReportActivity.startReportActivity(host, new ReportResourceBean(type, id, title, null, null));
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ReportActivity.class, started).setup().get();
    }

    @Test
    public void reportSendsTheChosenReasonByTypeAndShowsTheAnswer() throws Exception {
        signIn(StandInSession.PHONE);
        Activity report = openReport(ReportType.DYNAMIC, "1", "dynamic");
        // Reporting with no reason chosen is refused on screen, and the screen stays open.
        report.findViewById(R.id.bt_report).performClick();
        assertEquals(app.getString(R.string.report_choose_reason), tip(report));
        report.findViewById(R.id.layer_report2).performClick();
        report.findViewById(R.id.bt_report).performClick();
        waitUntil(report::isFinishing);
        assertEquals("Reported, thank you.", ShadowToast.getTextOfLatestToast());

        // The same type and id are reported a second time and refused with the server's
        // already-reported text.
        Activity again = openReport(ReportType.DYNAMIC, "1", "dynamic");
        again.findViewById(R.id.layer_report2).performClick();
        again.findViewById(R.id.bt_report).performClick();
        waitUntil(() -> tip(again).equals("You have already reported this."));

        // A user: shown by name from the server, the own words of the last reason are sent.
        Activity user = openReport(ReportType.USER, "2", null);
        waitUntil(() -> "认证用户".contentEquals(((TextView) user.findViewById(R.id.tv_resource_title)).getText()));
        // Row 7 is the reason that sends the user's own words from et_report_content.
        user.findViewById(R.id.layer_report7).performClick();
        ((EditText) user.findViewById(R.id.et_report_content)).setText("冒充他人");
        user.findViewById(R.id.bt_report).performClick();
        waitUntil(user::isFinishing);

        // The QA type is refused as unsupported on screen and the screen stays open.
        Activity qa = openReport(ReportType.QA, "5", "question");
        qa.findViewById(R.id.layer_report1).performClick();
        qa.findViewById(R.id.bt_report).performClick();
        // The reason rows' clicks are debounced until the main looper runs again.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.not_support_report), tip(qa));
        assertTrue(!qa.isFinishing());
    }

    @Test
    public void everyOtherTypeAndEachReasonReachItsReportCall() throws Exception {
        signIn(StandInSession.PHONE);
        // Pairs each remaining type with a different reason row by index: COMMENT with row 1,
        // through to ACTIVITY with row 7.
        ReportType[] types = {ReportType.COMMENT, ReportType.CIRCLE, ReportType.GOODS, ReportType.KNOWLEDGE,
                ReportType.CHAPTER, ReportType.INFO, ReportType.ACTIVITY};
        int[] rows = {R.id.layer_report1, R.id.layer_report2, R.id.layer_report3, R.id.layer_report4,
                R.id.layer_report5, R.id.layer_report6, R.id.layer_report7};
        for (int i = 0; i < types.length; i++) {
            Activity report = openReport(types[i], "1", types[i].name());
            report.findViewById(rows[i]).performClick();
            // Index 6 is row 7, the free-text reason, so it also needs typed words.
            if (i == 6) {
                ((EditText) report.findViewById(R.id.et_report_content)).setText("另有原因");
            }
            report.findViewById(R.id.bt_report).performClick();
            waitUntil(report::isFinishing);
            // Each type and row pair must end with the server's thank-you toast.
            assertEquals("Reported, thank you.", ShadowToast.getTextOfLatestToast());
        }
    }
}
