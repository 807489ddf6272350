/*
 * Passes a page's load progress on to it: below 100 the spinner is shown and a flag set, and at
 * 100 both are cleared.
 */
package com.mivorio.dev260931.app317474;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's progress spinner while a page loads.
 */
class Custompage143717ChromeClient extends WebChromeClient {
    private final Custompage143717 page;

    Custompage143717ChromeClient(Custompage143717 page) {
        this.page = page;
    }

    /**
     * For example, 40 shows the spinner, 100 hides it, and a later 70 shows it again, because each
     * call looks only at the current value.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The flag lets a menu created later show the spinner.
        if (newProgress < 100) {
            page.progressOnMenu = true;
            page.showProgress();
        } else {
            page.progressOnMenu = false;
            page.hideProgress();
        }
    }
}
