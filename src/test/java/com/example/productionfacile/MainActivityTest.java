package com.example.productionfacile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.productionfacile");
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsTheTopics() {
        ListAdapter adapter = ((android.widget.ListView) launch().findViewById(R.id.list_itemXML)).getAdapter();
        assertEquals(34, adapter.getCount());
        assertEquals("Introduction", adapter.getItem(0));
        assertEquals("L'absence des parents", adapter.getItem(33));
    }
}
