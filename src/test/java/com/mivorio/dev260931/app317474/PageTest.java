/*
 * Robolectric tests of the page activities' shared behaviour: URL choice, state restore, back
 * navigation, refresh and progress, the load flag, downloads, the About dialog, action bar mode
 * and lifecycle logging. Each test loops over page classes and reads private fields by reflection
 * where it needs them.
 */
package com.mivorio.dev260931.app317474;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
    /**
     * Intent extra whose value a page appends to its asset folder URL.
     */
    private static final String EXTRA = "com.mivorio.dev260931.app317474.NAVIGATION_PAGE";

    /** 143713 stands for 143713 to 143717, whose code is the same; 143718 for 143718 and 143719. */
    private static final List<Class<? extends SherlockActivity>> DISTINCT = List.of(
            Custompage143713.class, Custompage143718.class);

    /**
     * Every page is expected to hold its WebView under R.id.webView1.
     */
    private static WebView webView(Activity page) {
        return page.findViewById(R.id.webView1);
    }

    /**
     * A null extra leaves the key out of the intent; setup runs create through resume before the
     * activity is returned.
     */
    private static Activity open(Class<? extends Activity> page, String extra) {
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtra(EXTRA, extra);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void opensResourcePageOrNavigationPage() {
        // Loops over all six classes in MainActivity.PAGES, not just DISTINCT.
        for (Class<?> listed : MainActivity.PAGES) {
            Class<? extends Activity> page = listed.asSubclass(Activity.class);
            String name = page.getSimpleName();
            String base = "file:///android_asset/" + name;
            // Without the extra the page loads index.html; "/x.html" is appended to the folder; an
            // empty extra also ends at index.html.
            assertEquals(base + "/index.html", shadowOf(webView(open(page, null))).getLastLoadedUrl());
            assertEquals(base + "/x.html", shadowOf(webView(open(page, "/x.html"))).getLastLoadedUrl());
            assertEquals(base + "/index.html", shadowOf(webView(open(page, ""))).getLastLoadedUrl());
        }
    }

    @Test
    public void recreatedPageRestoresItsState() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            ActivityController<? extends SherlockActivity> controller =
                    Robolectric.buildActivity(page).setup();
            // Puts y.html into the WebView's history so the saved state holds more than the
            // resource page.
            shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/y.html");
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            // the activity's own view state is saved beside the page's history
            assertTrue(saved.containsKey("android:viewHierarchyState"));
            // Destroys and rebuilds the activity, handing it the saved bundle.
            controller.recreate();
            // the saved history comes back; the resource page is not loaded again
            assertEquals("file:///android_asset/y.html",
                    shadowOf(webView(controller.get())).getLastLoadedUrl());
        }
    }

    /**
     * Back calls goBack while the WebView can go back, and finishes the activity only when it
     * cannot.
     */
    @Test
    public void backGoesBackThroughHistoryThenLeaves() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            Activity activity = open(page, null);
            ShadowWebView view = shadowOf(webView(activity));
            view.setCanGoBack(true);
            pressBack(activity);
            assertEquals(1, view.getGoBackInvocations());
            assertFalse(activity.isFinishing());
            view.setCanGoBack(false);
            pressBack(activity);
            // The second press must not add a goBack call, so the count stays at 1.
            assertEquals(1, view.getGoBackInvocations());
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Sends a down event and an up event, a full key press, through the activity's normal
     * dispatch.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshReloadsAndProgressShowsOnRefreshItem() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            Activity activity = open(page, null);
            // Clicking the refresh item must reload the WebView exactly once.
            shadowOf(activity).clickMenuItem(R.id.refresh);
            assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());

            // Only create runs, so the options menu does not exist yet when progress is reported.
            ActivityController<? extends SherlockActivity> controller =
                    Robolectric.buildActivity(page).create();
            WebView view = webView(controller.get());
            // progress before the menu exists
            shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
            // Finishing the lifecycle creates the menu; because progress 40 was seen earlier, the
            // refresh item must then carry the spinner.
            controller.start().postCreate(null).resume().visible();
            MenuItem refresh = ReflectionHelpers.getField(controller.get(), "refreshItem");
            // A non-null action view is how the spinner shows on the refresh item.
            assertNotNull(refresh.getActionView());
            // 100 removes the spinner, and 70 brings it back.
            shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
            assertNull(refresh.getActionView());
            shadowOf(view).getWebChromeClient().onProgressChanged(view, 70);
            assertNotNull(refresh.getActionView());
        }
    }

    @Test
    public void viewClientMarksPageFinished() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            Activity activity = open(page, null);
            WebView view = webView(activity);
            // Calls the page's WebViewClient directly, with a null favicon, and reads pageFinished
            // through reflection.
            shadowOf(view).getWebViewClient().onPageStarted(view, "file:///a", null);
            assertFalse(ReflectionHelpers.<Boolean>getField(activity, "pageFinished"));
            shadowOf(view).getWebViewClient().onPageFinished(view, "file:///a");
            assertTrue(ReflectionHelpers.<Boolean>getField(activity, "pageFinished"));
        }
    }

    @Test
    public void downloadLinkGoesToViewer() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            Activity activity = open(page, null);
            // Download details other than the URL must not change the started intent.
            shadowOf(webView(activity)).getDownloadListener().onDownloadStart(
                    "http://localhost/file.pdf", "agent", "attachment", "application/pdf", 10);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("http://localhost/file.pdf", started.getDataString());
        }
    }

    @Test
    public void aboutShowsDialogZero() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            Activity activity = open(page, null);
            // The click must be reported as handled.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
            // Dialog 0 must be an AlertDialog titled with the app name.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.app_name),
                    shadowOf(dialog).getTitle().toString());
        }
    }

    /**
     * With nothing preset, the mode comes from the resource as 0 and the bar shows; presetting
     * actionBarMode to 2 before setup keeps 2 and hides the bar.
     */
    @Test
    public void actionBarModeComesFromSettingsUnlessSetBefore() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            SherlockActivity shown = Robolectric.buildActivity(page).setup().get();
            assertEquals(0, (int) ReflectionHelpers.<Integer>getField(shown, "actionBarMode"));
            assertTrue(shown.getSupportActionBar().isShowing());

            ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(page);
            // Set on the built but not yet created activity, so the value is already there when
            // onCreate runs.
            ReflectionHelpers.setField(controller.get(), "actionBarMode", 2);
            SherlockActivity hidden = controller.setup().get();
            assertEquals(2, (int) ReflectionHelpers.<Integer>getField(hidden, "actionBarMode"));
            assertFalse(hidden.getSupportActionBar().isShowing());
        }
    }

    @Test
    public void lifecycleEventsReachTheLog() {
        for (Class<? extends SherlockActivity> page : DISTINCT) {
            // Clears the log so one page's events do not mix with the next page's.
            ShadowLog.clear();
            ActivityController<? extends SherlockActivity> controller =
                    Robolectric.buildActivity(page).setup();
            // Called between resume and pause, so "back pressed" falls between them in the
            // expected order.
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
            List<String> events = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LifecycleTracker.TAG)) {
                events.add(item.msg);
            }
            // Expected order for each page; resume and back pressed carry the full class name.
            assertEquals(List.of("create", "start", "resume " + page.getName(),
                    "back pressed " + page.getName(), "before pause", "pause", "stop", "destroy"),
                    events);
        }
    }
}
