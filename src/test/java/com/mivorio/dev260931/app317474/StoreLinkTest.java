/*
 * Checks which link each store's installer leads to. The installer package is set before the
 * launcher starts, a Market class runs, and the next started activity's data shows the chosen
 * link, or a toast shows that none opened.
 */
package com.mivorio.dev260931.app317474;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreLinkTest {
    private static final String APP = "com.mivorio.dev260931.app317474";

    /** Starts the launcher as installed by the given store, so AppInitializer records it. */
    @SuppressWarnings("deprecation")
    private static Activity installedBy(String installer) {
        // Must happen before launch, since AppInitializer reads the installer in
        // MainActivity.onCreate; null leaves no installer recorded.
        if (installer != null) {
            RuntimeEnvironment.getApplication().getPackageManager()
                    .setInstallerPackageName(APP, installer);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String nextViewed() {
        // Takes the next started intent from the application's record, so each call consumes one;
        // gives null when nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void googlePlayFallsBackToWebLinkThenToast() {
        Activity activity = installedBy(null);
        // With activity checking on, a view intent that no app resolves throws
        // ActivityNotFoundException, which drives MarketHelper.openLink's fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + APP;
        // Registers a browser for the web link only, so the market: link fails and the web
        // fallback opens.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        new Market19888().runIntent(activity);
        assertEquals(web, nextViewed());

        new Market19889().runIntent(activity);
        // Market19889 must start nothing here and end with the unable-to-open toast.
        assertNull(nextViewed());
        assertEquals(activity.getString(R.string.unable_to_open_market_link),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amazonOpensItsLinkOrToastsWithoutOne() {
        Activity activity = installedBy("com.amazon.venezia");
        new Market19888().runIntent(activity);
        assertEquals("amzn://apps/android?p=" + APP, nextViewed());

        new Market19889().runIntent(activity);
        assertNull(nextViewed());
        assertEquals(activity.getString(R.string.unable_to_open_market_link),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void samsungOpensItsLinkOrNothing() {
        Activity activity = installedBy("com.sec.android.app.samsungapps");
        new Market19888().runIntent(activity);
        assertEquals("samsungapps://ProductDetail/" + APP, nextViewed());

        new Market19889().runIntent(activity);
        assertNull(nextViewed());
        // The Samsung case must neither start anything nor show a toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
