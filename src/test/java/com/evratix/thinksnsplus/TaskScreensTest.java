package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;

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

/** The screens the pension tab's task rows open: the invite screen and real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The session must be started before signIn, since signIn is given this server.
        server = StandInSession.start(app);
        StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
    }

    @After
    public void tearDown() {
        // Each test gets its own server, so nothing one test changes on it is seen by the next.
        server.stop();
    }


    @Test
    public void inviteScreenShowsTheInvitedFriends() throws Exception {
        InviteMainActivity invite = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        TextView invited = invite.findViewById(R.id.txt_invite_num);
        // The count arrives asynchronously, so the test polls for "4" instead of reading the text
        // once.
        waitUntil(() -> "4".contentEquals(invited.getText()));
    }

    @Test
    public void verificationChecksTheFormThenTheFaceSdkRefusesThePlaceholderLicence() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.findViewById(com.quanminyanglao.android.R.id.txt_next).performClick();
        // Runs the queued main-thread work so the toast from the click exists before the assertion
        // reads it.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.toast_auth_name), ShadowToast.getTextOfLatestToast());

        ((EditText) auth.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.ed_id)).setText("110101199003077777");
        // Puts over a second of wall-clock time between the two taps on the same button; the
        // looper's clock does not move with Thread.sleep.
        Thread.sleep(1100);
        auth.findViewById(com.quanminyanglao.android.R.id.txt_next).performClick();
        // The first wait only proves the name prompt is no longer the latest toast; the second
        // then waits for the server-backed outcome.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().equals(app.getString(R.string.toast_auth_name)));
        waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("licence"));
    }
}
