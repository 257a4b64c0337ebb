/*
 * Robolectric tests for Send_email's form and back icon, and for the package's ListView activity.
 * Send_email is built fresh for each test by the field initializer. The form test fills the
 * recipient, subject and message fields, presses send, and checks the mailto intent that comes
 * out, including when the recipient is empty.
 */
package com.example.productionfacile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Send_emailAndListViewTest {

    private final Send_email activity = Robolectric.buildActivity(Send_email.class).setup().get();

    @Test
    public void sendViewsAMailtoWithSubjectAndText() {
        ((EditText) activity.findViewById(R.id.ms_to)).setText("a@example.com");
        ((EditText) activity.findViewById(R.id.ms_subject)).setText("Sujet");
        ((EditText) activity.findViewById(R.id.ms_message)).setText("Bonjour");
        // Sending starts an ACTION_VIEW intent rather than a send action.
        activity.findViewById(R.id.bt_send).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The recipient goes into the mailto URI, while the subject and body travel as extras.
        assertEquals("mailto:a@example.com", intent.getDataString());
        assertEquals("Sujet", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Bonjour", intent.getStringExtra(Intent.EXTRA_TEXT));

        ((EditText) activity.findViewById(R.id.ms_to)).setText("");
        // An empty recipient is still sent and gives a bare "mailto:".
        activity.findViewById(R.id.bt_send).performClick();
        assertEquals("mailto:", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backIconReturnsHome() {
        activity.findViewById(R.id.back_icon).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listViewScreenShowsItsLayout() {
        // This ListView is the activity class from the same package, not android.widget.ListView.
        ListView screen = Robolectric.buildActivity(ListView.class).setup().get();
        // The content frame holds exactly one child, the root of the inflated layout.
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
