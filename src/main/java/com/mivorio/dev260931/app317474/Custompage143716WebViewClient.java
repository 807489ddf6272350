/*
 * Keeps the page's pageFinished flag in step with the WebView: each new load clears it and the end
 * of that load sets it.
 */
package com.mivorio.dev260931.app317474;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Marks whether the page has finished loading.
 */
class Custompage143716WebViewClient extends WebViewClient {
    private final Custompage143716 page;

    Custompage143716WebViewClient(Custompage143716 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        page.pageFinished = false;
    }

    /**
     * Set only here, so the flag stays true from the end of one load until the next load starts.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        page.pageFinished = true;
    }
}
