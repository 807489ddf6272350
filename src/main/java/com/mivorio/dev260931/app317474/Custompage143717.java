/*
 * Shows web content in an Android activity built around one WebView. onCreate gives the view
 * chrome, page and download handlers plus JavaScript, storage and zoom settings. It then loads a
 * page named by the launching Intent, else the state saved in the Bundle, else a default string
 * resource. Lifecycle callbacks pause and resume the WebView and cookie syncing along with the
 * activity, and report each stage to LifecycleTracker. Back walks the WebView history first, and
 * the refresh menu item reloads the page. onCreate must run first, because the key and save
 * handlers use the webView field it sets.
 */
package com.mivorio.dev260931.app317474;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage143717 extends SherlockActivity {
    /**
     * Set in onCreate; onKeyDown and onSaveInstanceState use it without a null check.
     */
    WebView webView;
    /**
     * -1 means not chosen yet; onCreate fills it only while it is still -1, and onStart applies it
     * on every start.
     */
    int actionBarMode = -1;
    private int pendingIndex = -1;
    boolean pageFinished = false;
    /**
     * Read when the menu is built; showProgress does nothing before then, so this flag lets the
     * refresh item show progress as soon as it exists.
     */
    boolean progressOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    /**
     * Helper to run a method on WebView if available.
     *
     * @param methodName The method name to run, without any arguments.
     */
    private void callWebViewMethod(String methodName) {
        if (webView != null) {
            // failures are ignored
            try {
                // Looked up by name at run time with no parameters; if WebView lacks the method,
                // the NoSuchMethodException is swallowed and the call does nothing.
                final Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
        }
    }

    /**
     * Null until onCreateOptionsMenu runs, or when no item has the refresh id; both progress
     * methods skip their work while it is null.
     */
    private MenuItem refreshItem;

    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        LifecycleTracker.trackBackPressed(this);
        super.onBackPressed();
    }

    /** Called when the activity is first created.
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage143717);
        if (actionBarMode == -1) {
            actionBarMode = ActionBarHelper.getActionBarMode(this);
        }
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ActionBarHelper.setDisplayOption(ab, false);
            ActionBarHelper.setupActionBar(ab, actionBarMode);
        }
        // Must come before the getInstance calls in onPause and onResume, which need an existing
        // instance.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        WebChromeClient chromeClient = new Custompage143717ChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        WebViewClient client = new Custompage143717WebViewClient(this);
        webView.setWebViewClient(client);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // PluginState does not exist on ECLAIR_MR1 and earlier, so the setting is applied only on
        // later versions.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Custompage143717DownloadListener(this));
        String pageToLoad = "";
        Intent intent = getIntent();
        if (intent != null) {
            pageToLoad = intent.getStringExtra("com.mivorio.dev260931.app317474.NAVIGATION_PAGE");
        }
        // A null or empty extra counts as absent. A named page wins even when a saved Bundle
        // exists, so restored history is then unused.
        if (pageToLoad != null && !pageToLoad.equals("")) {
            String url = "file:///android_asset/Custompage143717" + pageToLoad;
            webView.loadUrl(url);
        } else {
            if (savedInstanceState != null) {
                // Reads back the history that onSaveInstanceState wrote into the Bundle.
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage143717_webview_content));
            }
        }

        LifecycleTracker.trackCreate();
        AppInitializer.initialize(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (progressOnMenu) {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        LifecycleTracker.trackDestroy();
        super.onDestroy();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is consumed only while the WebView has history to return to; otherwise, and for
        // every other key, the activity's default handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            result = true;
        }
        else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                // Items that are neither refresh nor claimed by the helper go to the superclass,
                // whose answer becomes the result.
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
                    result =  super.onOptionsItemSelected(item);
                }
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        LifecycleTracker.trackBeforePause();
        LifecycleTracker.trackPause();
        super.onPause();
        // Runs after the activity's own pause, and by name, so a WebView without onPause is simply
        // skipped.
        callWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog result;
        switch (id) {
            // Only id 0 is built here; every other id gets the platform's default dialog handling.
            case 0:
                result = DialogFactory.createDialog(this);
                break;
            default:
                result = super.onCreateDialog(id);
                break;
        }
        return result;
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // This is the reverse of onPause: the activity resumes first, then the WebView and cookie
        // syncing, then tracking.
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        LifecycleTracker.trackResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores WebView history in the same Bundle that onCreate later hands to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LifecycleTracker.trackStart();
        final ActionBar ab = getSupportActionBar();
        ActionBarHelper.applyActionBarMode(ab, actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LifecycleTracker.trackStop();
    }
}
