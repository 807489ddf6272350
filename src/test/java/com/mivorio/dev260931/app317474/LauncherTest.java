/*
 * Checks the launcher's eight entries and what two taps start: a page activity and a store link.
 */
package com.mivorio.dev260931.app317474;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void entriesStartPagesAndStoreLinks() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) launcher.findViewById(android.R.id.list);
        // Six pages plus two store links.
        assertEquals(8, list.getCount());

        // Position 4 is the fifth entry of PAGES.
        shadowOf(list).performItemClick(4);
        assertEquals(Custompage143718.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        shadowOf(list).performItemClick(6);
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // No installer is set in this test, so Market19888 yields the market: details link for
        // this package.
        assertEquals("market://details?id=com.mivorio.dev260931.app317474", store.getDataString());
    }
}
