/*
 * Logs one debug line per lifecycle step under a single tag; only resume and back presses name the
 * activity class, so pages can be told apart.
 */
package com.mivorio.dev260931.app317474;

import android.app.Activity;
import android.util.Log;

/**
 * Writes each lifecycle event of the pages to the log.
 */
public final class LifecycleTracker {
    /**
     * Package-visible so tests can filter the log by it; renaming it changes what they find.
     */
    static final String TAG = "LifecycleTracker";

    private LifecycleTracker() {
    }

    public static void trackCreate() {
        Log.d(TAG, "create");
    }

    public static void trackStart() {
        Log.d(TAG, "start");
    }

    public static void trackResume(Activity activity) {
        Log.d(TAG, "resume " + activity.getClass().getName());
    }

    /**
     * Tests expect this line after "back pressed" and directly before "pause".
     */
    public static void trackBeforePause() {
        Log.d(TAG, "before pause");
    }

    public static void trackPause() {
        Log.d(TAG, "pause");
    }

    public static void trackStop() {
        Log.d(TAG, "stop");
    }

    public static void trackDestroy() {
        Log.d(TAG, "destroy");
    }

    public static void trackBackPressed(Activity activity) {
        Log.d(TAG, "back pressed " + activity.getClass().getName());
    }
}
