/*
 * Hosts one WebView page inside an action-bar activity. onCreate sets up the action bar, creates
 * the cookie sync manager, attaches the chrome, view and download clients and applies the web
 * settings. It then loads content: an asset page named by the intent extra, or else the saved
 * WebView state, or else a URL from a string resource. Pause and resume pass the matching calls to
 * the WebView and stop or start cookie syncing, and the lifecycle callbacks report to
 * LifecycleTracker. The back key walks the page history before leaving, and the refresh menu item
 * reloads the page.
 */
package com.mivorio.dev260931.app317474;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage143718 extends SherlockActivity {
   
	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
	 * depend on onCreate having run first.
	 */
	WebView webView;

	/**
	 * Null until onCreateOptionsMenu runs, so showActionProgress and hideActionProgress do nothing
	 * before the menu exists.
	 */
	private MenuItem refreshItem;

	/**
	 * -1 means no mode has been chosen yet; onCreate asks ActionBarHelper only in that case, and
	 * onStart reapplies whatever value is stored.
	 */
	int actionBarMode = -1;

	private int pendingIndex = -1;

	boolean pageFinished = false;

	/**
	 * If true when the menu is built, the refresh item starts out showing the progress view.
	 */
	boolean progressVisible = false;

	/**
	 * Read once in onCreate; setting it afterwards does not change the WebView settings.
	 */
	boolean geolocationEnabled = false;

	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, ignoring it where the platform lacks it
	private void invokeWebViewMethod(String methodName){
		if (webView == null) {
			return;
		}
		try {
			// getMethod finds only public methods; every failure, including an exception thrown
			// inside the WebView method, is dropped silently, so callers get no signal.
			Method m = WebView.class.getMethod(methodName);
			m.invoke(webView);
		}
		catch (NoSuchMethodException e) {}
		catch (IllegalAccessException e) {}
		catch (InvocationTargetException e) {}
	} 
	 
	/**
	 * Swaps the refresh icon for an indeterminate progress layout; hideActionProgress clears the
	 * action view to bring the icon back.
	 */
	protected final void showActionProgress(){
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideActionProgress(){
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed(){
		// Reported before super, since the default back handling finishes the activity.
		LifecycleTracker.trackBackPressed(this);
		super.onBackPressed();
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage143718);
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}
		ActionBar actionBar = getSupportActionBar();
	    if (actionBar != null) {
	    	ActionBarHelper.setDisplayOption(actionBar, false);
	    	ActionBarHelper.setupActionBar(actionBar, actionBarMode);
	    }
		
		// Must run before onResume and onPause, which call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);

		webView=(WebView)this.findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage143718ChromeClient(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage143718ViewClient(this));
		
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);

		// For example, "/data/data/com.mivorio.dev260931.app317474/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");

		webView.getSettings().setDomStorageEnabled(true);
		
		// Plugin state is set only above API level 7, as WebSettings.PluginState is absent on
		// older platforms.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		
		webView.getSettings().setSupportZoom(zoomEnabled);
		
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);

		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Custompage143718DownloadListener(this));

		String file = "";
		Intent i = this.getIntent();
		if (i != null) {
			// getStringExtra returns null when the extra is absent, and the test below treats that
			// like an empty string.
			file = i.getStringExtra("com.mivorio.dev260931.app317474.NAVIGATION_PAGE");
		}
		if (file != null && ! file.equals("")) {
			String uri = "file:///android_asset/Custompage143718" + file;
			webView.loadUrl(uri);
		}
		else if (savedInstanceState != null) {
			// Used only when there is no page extra, so an activity started with one reloads that
			// page on recreation instead of restoring its history.
			webView.restoreState(savedInstanceState);
		}
		else {
			webView.loadUrl(getString(R.string.Custompage143718_webview_content));
		}
		
		LifecycleTracker.trackCreate();
		
		AppInitializer.initialize(this);
		
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch(id) {
			// Dialog id 0 comes from DialogFactory; any other id falls back to the default
			// handling.
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		// Looked up after both inflations, so the item is found whichever menu resource defines
		// it.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showActionProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleTracker.trackDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through the page history first; only when there is none does the activity
		// handle it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				// Returns true even when webView is null, so the refresh item never reaches the
				// fallback handlers.
				return true;
		}
		// Other items go to ActionBarHelper first and reach super only if it returns false.
		return ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		LifecycleTracker.trackBeforePause();
		LifecycleTracker.trackPause();
		super.onPause();
		// The trackers run before super and the WebView pause after it.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
		
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reverses onPause: WebView first, then cookie sync, then the tracker.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleTracker.trackResume(this);
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the same bundle that onCreate passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleTracker.trackStart();
		// Reapplies the stored mode on every start, not only at creation.
		ActionBarHelper.applyActionBarMode(getSupportActionBar(), actionBarMode);
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleTracker.trackStop();
		
	}
}
