/*
 * Walks through the app under Robolectric along a fixed path and prints the visible view tree of
 * each screen it reaches. main runs the nested Run class with JUnitCore, prints each failure's
 * trace and exits with status 0 on success or 1 otherwise. Run starts a server and signs in
 * through StandInSession, opens GuideActivity, clicks through to the next activity, steps through
 * the home tabs and then opens a dynamic's comments. The server is stopped in a finally block. The
 * print methods walk the decor view depth first.
 */
package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.modules.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * The start command: runs the app under Robolectric from its launcher, signed in as the stand-in
 * server's user, follows the guide to the home screen, taps each tab, opens the comments of a
 * dynamic on the home tab, and prints what each screen shows.
 */
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // System.exit passes the result on as the process status, and it also ends any threads the
        // run left running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // The server is started before any activity is built, and the finally block below
            // stops it even when a step throws.
            StandInServer server = StandInSession.start(app);
            try {
                StandInSession.signIn(app, server, StandInSession.PHONE, StandInSession.PASSWORD);
                Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
                // Runs the work posted to the main thread, so the guide has finished setting up
                // before it is printed.
                ShadowLooper.idleMainLooper();
                print("Guide", guide);
                guide.findViewById(R.id.txt_into).performClick();
                // Robolectric records the started Intent instead of opening it. Class.forName
                // builds whichever activity the guide chose from the Intent's component.
                Intent next = shadowOf(guide).getNextStartedActivity();
                Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                RecyclerView dynamics = home.findViewById(R.id.swipe_target);
                // Polls until the home list holds at least one row from the server; otherwise the
                // print would show an empty list.
                StandInSession.waitUntil(() -> dynamics.getAdapter().getItemCount() > 0);
                print("Home", home);
                // The home tab is clicked last, so the comment step below runs with the home tab
                // in view.
                for (int tab : new int[]{R.id.ll_pension, R.id.ll_message, R.id.ll_mine, R.id.ll_home}) {
                    home.findViewById(tab).performClick();
                    ShadowLooper.idleMainLooper();
                    print("Home, tab " + app.getResources().getResourceEntryName(tab), home);
                }
                // The row at adapter position 1 must already be bound; if it is not,
                // findViewHolderForAdapterPosition returns null and this line throws.
                dynamics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_dynamic_comment).performClick();
                // The search is scoped to comment_content to reach the comment list's own
                // swipe_target rather than another view with the same id.
                RecyclerView comments = home.findViewById(R.id.comment_content).findViewById(R.id.swipe_target);
                StandInSession.waitUntil(() -> comments.getAdapter().getItemCount() > 0);
                print("Home, comments of a dynamic", home);
            } finally {
                server.stop();
            }
        }
    }

    static void print(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView(), 0);
    }

    /**
     * Hidden and gone views return here before anything is printed, so their whole subtree is left
     * out.
     */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException for an id that is not a
                // resource; in that case the raw number is printed.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        // Only non-empty text is appended, in quotes after the class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isSelected()) {
            line.append(" [selected]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
