/*
 * Robolectric tests that drive MainActivity as a launcher would start it, checking its topic list
 * and what each drawer entry and list item starts or shows. Each test gets a new activity from the
 * field initializer. The helpers tap drawer entries by their visible text, run the drawer's
 * animation to its end, and read the intent the activity last started. Clicks post work to the
 * main looper, so the looper is idled before the test asserts on the result.
 */
package com.example.productionfacile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
     * activity.
     */
    private final MainActivity activity = launch();

    private static MainActivity launch() {
        // Going through the package's launch intent starts the activity with the intent a home
        // screen would send. setup() then takes it through create, start, resume and visible.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.productionfacile");
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Taps the drawer's view that shows this word. */
    private void tap(String word) {
        ArrayList<View> found = new ArrayList<>();
        // Collects each view whose text contains the word, ignoring case. get(0) throws if none
        // matches, so a renamed drawer entry fails here.
        activity.findViewById(R.id.navigation).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Runs whatever the click posted, such as a drawer close, a dialog or a started activity,
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's animation run out, as frames would on a device. */
    private boolean drawerOpen() {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // 100 frames of 16 ms is 1.6 s of looper time. computeScroll advances the drawer's slide
        // on each frame, since nothing draws frames under Robolectric.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.LEFT);
    }

    private Intent started() {
        // Pops the oldest recorded start. It returns null when nothing was started, and the caller
        // then fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheTopics() {
        ListAdapter adapter = ((android.widget.ListView) activity.findViewById(R.id.list_itemXML)).getAdapter();
        // 34 topics, indexed 0 to 33.
        assertEquals(34, adapter.getCount());
        assertEquals("Introduction", adapter.getItem(0));
        assertEquals("L'absence des parents", adapter.getItem(33));
    }

    @Test
    public void menuIconOpensAndLogoClosesTheDrawer() {
        // Closing first sets a known closed state, whatever state the drawer is in after launch.
        tap("Fermer");
        assertFalse(drawerOpen());
        activity.findViewById(R.id.menu_icon).performClick();
        assertTrue(drawerOpen());
        tap("Fermer");
        assertFalse(drawerOpen());
    }

    @Test
    public void messageStartsSendEmailInANewTask() {
        tap("Écrire un message");
        Intent intent = started();
        assertEquals(Send_email.class.getName(), intent.getComponent().getClassName());
        // Compares the whole flag set, so any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void exitAsksThenNonStaysAndOuiEndsTheProcess() {
        tap("Quitter");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quiter", shadowOf(dialog).getTitle());
        assertEquals("êtes-vous sûr de vouloir quitter ?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After "Non", the dialog must be dismissed and the activity must not be finishing.
        assertFalse(dialog.isShowing() || activity.isFinishing());

        tap("Quitter");
        // Held in an array so the anonymous manager can write to it; -1 means exit was never
        // called.
        int[] status = {-1};
        // checkExit records the status and throws, so System.exit from "Oui" cannot end the test
        // JVM. The empty checkPermission lets every other action, including removing the manager,
        // go through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // The SecurityException from checkExit comes out of either the click or the idle, and
            // the catch absorbs it.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
        } finally {
            // Removing the manager in finally means later tests never run under it.
            System.setSecurityManager(null);
        }
        // Because the thrown exception stops the handler, finishing must have been requested
        // before System.exit(0) was reached.
        assertTrue(activity.isFinishing());
        assertEquals(0, status[0]);
    }

    @Test
    public void policyViewsItsPage() {
        tap("Politique de confidentialité");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://privacy-policy.example/"), intent.getData());
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        tap("Noter l'application");
        // Robolectric records starts even when nothing resolves them, so the market: intent is the
        // one recorded here.
        assertEquals("market://details?id=com.example.productionfacile", started().getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.example.productionfacile";
        // With activity checking on, an unresolved intent makes startActivity throw
        // ActivityNotFoundException. Only the web page is registered, so the market intent fails
        // and the web URL is started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new android.content.pm.ResolveInfo());
        tap("Noter l'application");
        assertEquals(web, started().getDataString());
    }

    @Test
    public void topicOpensItsPdfAndLeavesHome() {
        android.widget.ListView list = activity.findViewById(R.id.list_itemXML);
        // Clicks position 6 with id 6 and no view. Topic 6 uses a typographic apostrophe, which
        // the extra must keep.
        list.performItemClick(null, 6, 6);
        Intent intent = started();
        assertEquals(PDF_Opener.class.getName(), intent.getComponent().getClassName());
        assertEquals("l’autorité des parents", intent.getStringExtra("Listviewclickvalue"));
        // The list click also finishes MainActivity.
        assertTrue(activity.isFinishing());
    }
}
