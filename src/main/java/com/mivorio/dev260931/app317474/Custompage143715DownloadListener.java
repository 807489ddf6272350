/*
 * Turns a WebView download into a view intent started from the page, so another app opens the
 * file's URL.
 */
package com.mivorio.dev260931.app317474;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to an app that can view it.
 */
class Custompage143715DownloadListener implements DownloadListener {
    private final Custompage143715 page;

    Custompage143715DownloadListener(Custompage143715 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        // Only the URL is used; user agent, content disposition, MIME type and length are ignored.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
