/*
 * Chooses a store-specific link form from the installer package recorded by AppInitializer and
 * opens links with a fallback. The installed-by checks and the sublink converters pick the form;
 * openLink then tries the first URI, falls back to a second, and shows a toast if neither opens.
 */
package com.mivorio.dev260931.app317474;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Store links: which store installed the app, and each store's form of a Google Play sublink.
 */
final class MarketHelper {
	private static final String DETAILS = "details?id=";
	private static final String SEARCH = "search?q=";

	private MarketHelper() {
	}

	/** Installed by Amazon's Appstore. */
	static boolean installedByAmazon() {
		// Putting the constant first in equals gives false when installerPackage is null, for
		// example before AppInitializer has run.
		return "com.amazon.venezia".equals(AppInitializer.installerPackage);
	}

	/** Installed by Samsung's store. */
	static boolean installedBySamsung() {
		return "com.sec.android.app.samsungapps".equals(AppInitializer.installerPackage);
	}

	/** Amazon's form of a Google Play sublink, or "" when it has none. */
	static String amazonSublink(String sublink) {
		// Example: "details?id=com.x" becomes "android?p=com.x" and "search?q=maps" becomes
		// "android?s=maps"; sublink must not be null.
		if (sublink.startsWith(DETAILS)) {
			return "android?p=" + sublink.substring(DETAILS.length());
		}
		if (sublink.startsWith(SEARCH)) {
			return "android?s=" + sublink.substring(SEARCH.length());
		}
		return "";
	}

	/** Samsung's link for a Google Play sublink, or null when it has none. */
	static String samsungLink(Context c, String sublink) {
		if (sublink.startsWith(DETAILS)) {
			return "samsungapps://ProductDetail/" + sublink.substring(DETAILS.length());
		}
		return null;
	}

	/** Views uri, else fallback; when no app takes either, shows a toast. */
	static void openLink(Context c, String uri, String fallback) {
		try {
			view(c, uri);
		}
		catch (ActivityNotFoundException e) {
			try {
				view(c, fallback);
			}
			catch (ActivityNotFoundException e2) {
				Toast.makeText(c, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
			}
		}
	}

	private static void view(Context c, String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		// The new-task flag lets a Context that is not an activity start the viewer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(intent);
	}
}
