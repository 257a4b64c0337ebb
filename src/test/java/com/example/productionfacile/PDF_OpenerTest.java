/*
 * Robolectric tests for PDF_Opener, started with a topic label in the "Listviewclickvalue" extra.
 * The viewer cannot render under Robolectric, so the tests check which asset it copied into the
 * cache directory. They also check that the banner received a request and that the back icon
 * returns home.
 */
package com.example.productionfacile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PDF_OpenerTest {

    private static PDF_Opener open(String label) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDF_Opener.class)
                .putExtra("Listviewclickvalue", label);
        return Robolectric.buildActivity(PDF_Opener.class, intent).setup().get();
    }

    /** The assets that the viewer copied out for pdfium, whose native part exists only on a device. */
    private static String loaded(String label) {
        // Runs AsyncTask work inline, so the asset copy is done before setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open(label);
        String names = "";
        // Deleting each copy leaves the cache empty, so the next call reports only its own file.
        // listFiles returns null if the cache directory does not exist.
        for (File copy : RuntimeEnvironment.getApplication().getCacheDir().listFiles()) {
            names += copy.getName();
            copy.delete();
        }
        return names;
    }

    @Test
    public void eachTopicLoadsItsOwnPdfAndTheBannerItsRequest() {
        ListAdapter topics = ((android.widget.ListView) Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.list_itemXML)).getAdapter();
        for (int i = 0; i < 34; i++) {
            // Index 0 maps to Introduction, 1 to méthodologique, and each later index i to
            // Sujet(i-1). For example, i=6 expects "Sujet5.pdf-pdfview.pdf".
            String asset = i == 0 ? "Introduction" : i == 1 ? "méthodologique" : "Sujet" + (i - 1);
            assertEquals(asset + ".pdf-pdfview.pdf", loaded((String) topics.getItem(i)));
        }
        // A label that matches no topic copies nothing and gives "".
        assertEquals("", loaded("L’individualisme"));
        // AdView keeps the last request passed to loadAd, so a non-null value shows loadAd ran
        // during setup.
        assertNotNull(((AdView) open("Introduction").findViewById(R.id.adView)).request);
    }

    @Test
    public void backIconReturnsHome() {
        PDF_Opener activity = open("Introduction");
        activity.findViewById(R.id.back_icon).performClick();
        // The back icon must start MainActivity and finish the viewer.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
