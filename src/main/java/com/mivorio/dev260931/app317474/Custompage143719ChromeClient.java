/*
 * Passes load progress to the page: below 100 it sets progressVisible and shows the action
 * spinner, and at 100 it clears both.
 */
package com.mivorio.dev260931.app317474;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's progress spinner while a page loads.
 */
class Custompage143719ChromeClient extends WebChromeClient {
	private final Custompage143719 page;

	Custompage143719ChromeClient(Custompage143719 page) {
		this.page = page;
	}

	/**
	 * For example, 40 shows the spinner, 100 hides it, and a later 70 shows it again; only the
	 * current value counts.
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The flag lets a menu created later show the spinner.
		if (newProgress < 100) {
			page.progressVisible = true;
			page.showActionProgress();
		} else {
			page.progressVisible = false;
			page.hideActionProgress();
		}
	}
}
