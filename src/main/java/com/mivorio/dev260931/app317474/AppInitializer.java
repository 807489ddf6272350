/*
 * Looks up once, at launcher start, which package installed this app, and keeps it in a static
 * field that MarketHelper reads to pick a store's link form.
 */
package com.mivorio.dev260931.app317474;

import android.app.Activity;

/**
 * Records which store installed the app, for MarketHelper.
 */
public final class AppInitializer {
    /** Installer package of the app; null when nothing known installed it. */
    static String installerPackage;

    private AppInitializer() {
    }

    @SuppressWarnings("deprecation")
    public static void initialize(Activity activity) {
        // Called from MainActivity.onCreate, before any store entry can be tapped.
        installerPackage = activity.getPackageManager()
                .getInstallerPackageName(activity.getPackageName());
    }
}
